/*
 * Parses settings responses with the SDK's shared Gson instance and checks three behaviours. Raw
 * numbers and strings become enum values, with fallbacks for unknown input. Settings print back
 * under their JSON field names with unset defaults filled in. A location profile table maps each
 * mobility status to one of its profile objects. The reified parse helper lets each assertion name
 * its response type inline.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.CoverageLocationResponse
import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.ProfileLocationResponse
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.IndoorSettingsResponse
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.ProfileThroughputResponse
import com.zalrobex.utils.location.domain.model.WeplanLocationSettings.LocationPriority
import com.zalrobex.utils.serializer.SdkGson
import com.zalrobex.weplansdk.MobilityStatus
import com.zalrobex.weplansdk.b7
import com.zalrobex.weplansdk.n3
import com.zalrobex.weplansdk.p3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfigSettingsTest {

    /**
     * reified keeps T at runtime, so T::class.java can be handed to Gson.
     */
    private inline fun <reified T> parse(json: String): T = SdkGson.gson.fromJson(json, T::class.java)

    @Test
    fun rawValuesBecomeEnumsWithFallbacks() {
        // intervalType 2 maps to Inexact, while an unlisted number such as 99 falls back to
        // Unknown instead of failing.
        assertEquals(b7.Inexact, parse<AlarmSettingsResponse>("""{"intervalType":2}""").intervalAlarmType)
        assertEquals(b7.Unknown, parse<AlarmSettingsResponse>("""{"intervalType":99}""").intervalAlarmType)
        val coverage = parse<CoverageLocationResponse.LocationResponseSettings>("""{"priority":104}""")
        // Priority 104 reads as LowPower, and a priority of 1 reads as BalancedPowerAccuracy.
        assertEquals(n3.b.LowPower, coverage.priority)
        assertEquals(n3.b.BalancedPowerAccuracy, parse<CoverageLocationResponse.LocationResponseSettings>("""{"priority":1}""").priority)
        val table = parse<ProfileLocationResponse.ConfigResponse>("""{"still":"none","running":"high","walking":"fast"}""")
        assertEquals(p3.NONE, table.stillProfile)
        assertEquals(p3.HIGH, table.runningProfile)
        // A name outside the profile set, such as "fast", and a missing key both give BALANCED.
        assertEquals(p3.BALANCED, table.walkingProfile)
        assertEquals(p3.BALANCED, table.unknownProfile)
    }

    @Test
    fun settingsPrintUnderTheirAnnotatedNames() {
        val alarm = parse<AlarmSettingsResponse>("""{"intervalMinutes":30}""").toJsonString()
        // Unset fields are printed with their defaults, in field order, so intervalType 2 follows
        // the given 30 minutes.
        assertTrue(alarm, alarm.startsWith("""{"intervalMinutes":30,"intervalType":2,"syncFirstDelayMillis":"""))
        // Each default object is checked for one key fragment: an empty sensor list, Int.MAX_VALUE
        // snapshots, and priority 102 with a 60000 ms interval. A nested custom section keeps its
        // given field and gains default siblings such as sensorSettings.
        val jsons = listOf(
            MobilityIntervalSettingsResponse().toJsonString() to "\"minWindowMobilityChange\":3",
            SensorListWindowSettingsResponse().toJsonString() to "\"sensorTypeList\":[\"accelerometer\"]",
            IndoorSettingsResponse.SensorSettingsResponse().toJsonString() to "\"sensorTypeList\":[],\"waitTime\":",
            ProfileThroughputResponse.ProfileThroughput().toJsonString() to "\"maxSnapshots\":2147483647",
            ProfileLocationResponse().balancedProfile.toJsonString() to "{\"priority\":102,\"interval\":60000,",
            parse<KpiConfigResponse>("""{"indoor":{"custom":{"wifi":{"wifiScanBanTime":5}}}}""").toJsonString() to
                "{\"indoor\":{\"custom\":{\"wifi\":{\"wifiScanBanTime\":5},\"sensorSettings\":"
        )
        for ((json, part) in jsons) assertTrue(json, json.contains(part))
    }

    @Test
    fun locationProfileFollowsMobilityStatus() {
        // Only three mobility statuses are mapped in config, and all the rest must fall back to
        // the balanced profile.
        val profiles = parse<ProfileLocationResponse>(
            """{"config":{"inVehicle":"high","onFoot":"low","still":"none"},
            "high":{"priority":100,"interval":5000},"low":{"priority":104},"none":{"priority":105,"maxEvents":3}}"""
        )
        assertEquals(p3.HIGH, profiles.getLocationProfile(MobilityStatus.InVehicle))
        assertSame(profiles.highProfile, profiles.getProfile(MobilityStatus.InVehicle))
        // Priority 100 in the high profile reads as HighAccuracy.
        assertEquals(LocationPriority.HighAccuracy, profiles.getProfile(MobilityStatus.InVehicle).priority)
        assertSame(profiles.lowProfile, profiles.getProfile(MobilityStatus.OnFoot))
        assertSame(profiles.noneProfile, profiles.getProfile(MobilityStatus.Still))
        // maxEvents 3 limits the none profile's events, while the default balanced profile stays
        // unlimited.
        assertEquals(false, profiles.getProfile(MobilityStatus.Still).areEventsUnlimited())
        // This covers statuses absent from config, including running and walking, which have
        // fields of their own in the table type.
        for (status in listOf(MobilityStatus.Walking, MobilityStatus.Running, MobilityStatus.OnBicycle, MobilityStatus.Tilting, MobilityStatus.Unknown)) {
            assertEquals(p3.BALANCED, profiles.getLocationProfile(status))
            assertSame(profiles.balancedProfile, profiles.getProfile(status))
        }
        assertEquals(LocationPriority.BalancedPowerAccuracy, profiles.getProfile(MobilityStatus.Walking).priority)
        assertTrue(profiles.getProfile(MobilityStatus.Walking).areEventsUnlimited())
    }
}
