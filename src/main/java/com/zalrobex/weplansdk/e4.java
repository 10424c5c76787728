package com.zalrobex.weplansdk;

/** Mobility status of the device. */
public enum e4 {
    InVehicle,
    OnBicycle,
    OnFoot,
    Walking,
    Running,
    Still,
    Tilting,
    Unknown
}
