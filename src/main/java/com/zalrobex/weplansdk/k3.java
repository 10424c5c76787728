package com.zalrobex.weplansdk;

/** Location settings with and without coverage. */
public interface k3 {
    n3 getCoverageLocationSettings();

    n3 getNoCoverageLocationSettings();
}
