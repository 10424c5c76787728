/*
 * Implemented by WrappedLocationResult, which fills it from a fused-location result.
 */
package com.zalrobex.utils.location.domain.model

/** Locations delivered together, with the settings they were requested with. */
interface WeplanLocationResult {
    val locations: List<WeplanLocation>
    val settings: WeplanLocationSettings
}
