/*
 * Describes how location updates are requested: a priority, the normal and minimum update
 * intervals, a batching wait, an event cap and an expiry. Instances serialise through the shared
 * SdkGson, so only Expose-marked fields of the implementing class reach the JSON.
 */
package com.zalrobex.utils.location.domain.model

import com.zalrobex.utils.serializer.SdkGson

interface WeplanLocationSettings {
    val priority: LocationPriority
    val intervalInMillis: Long
    val minIntervalInMillis: Long
    val maxWaitTime: Long
    val maxEvents: Int
    val expirationDurationInMillis: Long

    /** Int.MAX_VALUE events means no limit. */
    fun areEventsUnlimited(): Boolean = maxEvents == Int.MAX_VALUE

    fun toJsonString(): String = SdkGson.gson.toJson(this)

    enum class LocationPriority(val value: Int) {
        HighAccuracy(100),
        BalancedPowerAccuracy(102),
        LowPower(104),
        NoPower(105);

        companion object {
            /**
             * Linear search over the four codes; an unlisted code such as 101 falls back to
             * BalancedPowerAccuracy instead of failing.
             */
            fun get(value: Int): LocationPriority = values().firstOrNull { it.value == value } ?: BalancedPowerAccuracy
        }
    }
}
