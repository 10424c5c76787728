/*
 * Converts a Play services LocationResult into a WeplanLocationResult paired with the settings
 * that the request used.
 */
package com.zalrobex.utils.location.repository

import com.google.android.gms.location.LocationResult
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationResult
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings

class WrappedLocationResult(
    result: LocationResult,
    override val settings: WeplanLocationSettings
) : WeplanLocationResult {
    /**
     * Built once at construction, in the result's order, by wrapping each Location in a
     * WrappedLocation.
     */
    override val locations: List<WeplanLocation> = result.locations.map { WrappedLocation(it) }
}
