/*
 * Receives each batch of location results, and separately every change in whether location is
 * available.
 */
package com.zalrobex.utils.location.domain.model

interface WeplanLocationResultListener {
    fun onLocationResult(locationResult: WeplanLocationResult)
    fun onLocationAvailabilityChange(available: Boolean)
}
