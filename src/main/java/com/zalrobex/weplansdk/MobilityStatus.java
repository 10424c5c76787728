/*
 * q3.c.a maps every constant to a location profile, so a new constant needs a case there.
 */
package com.zalrobex.weplansdk;

/** Mobility status of the device. */
public enum MobilityStatus {
    InVehicle,
    OnBicycle,
    OnFoot,
    Walking,
    Running,
    Still,
    Tilting,
    Unknown
}
