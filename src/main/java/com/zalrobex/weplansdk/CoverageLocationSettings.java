/*
 * Two n3 location settings: one for when the device has coverage and one for when it has none.
 */
package com.zalrobex.weplansdk;

/** Location settings with and without coverage. */
public interface CoverageLocationSettings {
    n3 getCoverageLocationSettings();

    n3 getNoCoverageLocationSettings();
}
