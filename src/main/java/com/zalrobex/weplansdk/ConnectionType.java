/*
 * bf.a uses Wifi and Mobile to choose a profile and gives null for Unknown or None.
 */
package com.zalrobex.weplansdk;

/** The device's data connection. */
public enum ConnectionType {
    Unknown,
    None,
    Wifi,
    Mobile
}
