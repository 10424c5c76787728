package com.zalrobex.weplansdk;

/** The device's data connection. */
public enum g4 {
    Unknown,
    None,
    Wifi,
    Mobile
}
