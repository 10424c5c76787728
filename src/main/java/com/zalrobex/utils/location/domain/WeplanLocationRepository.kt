/*
 * Declares a location source. Listeners can be added and removed, settings can be read and
 * replaced, and the last location comes either at once as a nullable value or through a callback.
 * getDefaultSettings builds a new settings object on every call, so callers never share one
 * instance.
 */
package com.zalrobex.utils.location.domain

import com.google.gson.annotations.Expose
import com.zalrobex.utils.location.domain.model.WeplanLocation
import com.zalrobex.utils.location.domain.model.WeplanLocationCallback
import com.zalrobex.utils.location.domain.model.WeplanLocationResultListener
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings.LocationPriority

interface WeplanLocationRepository {
    fun addLocationListener(listener: WeplanLocationResultListener)
    fun removeListener(listener: WeplanLocationResultListener)
    fun getCurrentSettings(): WeplanLocationSettings
    fun updateSettings(settings: WeplanLocationSettings)
    fun getLastLocation(): WeplanLocation?
    fun getLastLocation(callback: WeplanLocationCallback)
    fun isLocationAvailable(): Boolean

    companion object {
        fun getDefaultSettings(): WeplanLocationSettings = DefaultSettings()

        /** Balanced accuracy every minute, no batching, no event or time limit. */
        private class DefaultSettings : WeplanLocationSettings {
            @Expose override val priority = LocationPriority.BalancedPowerAccuracy
            @Expose override val intervalInMillis = 60_000L
            // The 30-second floor is half of the 60-second interval, so updates may arrive up to
            // twice as often as requested.
            @Expose override val minIntervalInMillis = 30_000L
            @Expose override val maxWaitTime = 0L
            @Expose override val maxEvents = Int.MAX_VALUE
            @Expose override val expirationDurationInMillis = Long.MAX_VALUE
        }
    }
}
