/*
 * Parses login responses with the SDK Gson and checks what the account, config, auth and KPI
 * accessors derive from them. One test fills every section and reads each value back, including
 * subscription slots given under two key spellings, an unknown sensor name and a stream name for
 * every j0 value. Another test gives only success and user and expects defaults and null
 * credentials. The last test checks the older token response's expiry against the current clock.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.zalrobex.utils.serializer.SdkGson
import com.zalrobex.weplansdk.b7
import com.zalrobex.weplansdk.c5
import com.zalrobex.weplansdk.j0
import com.zalrobex.weplansdk.n3
import com.zalrobex.weplansdk.y6
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginResponseTest {

    private fun parse(json: String) = SdkGson.gson.fromJson(json, LoginResponse::class.java)

    /** The firehose stream and the kpiEndpoint key that names it. */
    private val streamKeys = mapOf(
        j0.AppCellTraffic to "app_cell_traffic", j0.AppThroughput to "app_throughput",
        j0.GlobalThroughput to "global_throughput", j0.AppUsage to "app_usage", j0.Battery to "battery_usage",
        j0.Ping to "latency", j0.CellData to "cell_data", j0.PhoneCall to "phone_call", j0.ScanWifi to "wifi_scan",
        j0.LocationGroup to "location", j0.MobilitySnapshot to "mobility", j0.ScreenUsage to "screen_usage",
        j0.Indoor to "indoor_outdoor", j0.ActiveSnapshot to "active_snapshot", j0.NetworkDevices to "network_devices",
        j0.AppStats to "app_stats", j0.LocationCell to "location_cell", j0.SensorListWindow to "sensor_list_window",
        j0.MobilityInterval to "mobility_interval"
    )

    @Test
    fun loginWithEverySectionReadsBackAsGiven() {
        // Each endpoint key maps to "stream-<key>", so every stream's expected name can be rebuilt
        // from its key alone.
        val endpoints = streamKeys.values.joinToString(",") { "\"$it\":\"stream-$it\"" }
        // The JSON puts slot 0 under rlp/rwd and slot 1 under rlpId/rwdId. It gives the mobility
        // sensors one known and one unknown name and leaves scanWifi out of trigger, so each
        // accessor below is checked against a known input.
        val login = parse(
            """{"success":true,"user":{"id":42},"sareco":{"optIn":true},
            "slots":[{"id":0,"rlp":11,"rwd":21},{"id":1,"rlpId":12,"rwdId":22}],
            "auth":{"amazon":{"accessKeyId":"AKID","secretKey":"SECRET","expireTime":1700000000000},
                    "api":{"clientId":"client","clientSecret":"shh"}},
            "config":{"firehose":{"mobileSync":false},"trigger":{"badAccuracy":true},
              "settings":{"minSendTime":1000,"cellIdentitySampleTime":2000},
              "alarm":{"intervalMinutes":30,"intervalType":1,"syncDeadlineMillis":3},
              "wifiProvider":{"ssidInfoEnabled":true,"serviceList":["http://127.0.0.1/ip"],"databaseUpdateMillis":5},
              "profileCoverageLocation":{"coverage":{"priority":100,"interval":10,"maxEvents":50}},
              "mobility":{"sensor":{"sensorTypeList":["gyroscope","bogus"]},"interval":{"enabled":true,"triggerLockGpsSpeed":7.5}}},
            "kpiConfig":{"ping":{"custom":{"count":9}}},
            "kpiEndpoint":{$endpoints}}"""
        )
        val account = login.getSdkAccount()
        assertEquals(42, account.weplanAccountId)
        assertTrue(account.isOptIn)
        // Both key spellings land in relationLinePlanId and relationWeplanDeviceId, in slot order.
        assertEquals(listOf(11, 12), account.activeSdkSubscriptionList.map { it.relationLinePlanId })
        assertEquals(listOf(21, 22), account.activeSdkSubscriptionList.map { it.relationWeplanDeviceId })
        assertEquals(listOf(0, 1), account.activeSdkSubscriptionList.map { it.slotIndex })

        val config = login.getSdkConfig()
        // mobileSync false turns off firehose sync over mobile data; without the section it is
        // allowed, as the second test shows.
        assertFalse(config.firehoseSettings.canSyncToFirehoseWithMobileData())
        assertTrue(config.trigger.isBadAccuracyTriggerAvailable)
        // A trigger flag left out of the JSON reads as false.
        assertFalse(config.trigger.isScanWifiTriggerAvailable)
        assertEquals(2000, config.remoteSettings.cellIdentitySampleTime)
        assertEquals(30, config.alarmSettings.intervalAlarmMinutes)
        // intervalType 1 maps to Exact, alongside 2 for Inexact in the config settings test.
        assertEquals(b7.Exact, config.alarmSettings.intervalAlarmType)
        // Alarm fields that were not sent equal the values held by y6.b.b, and sent ones override
        // them.
        assertEquals(y6.b.b.syncAlarmFirstDelayMillis, config.alarmSettings.syncAlarmFirstDelayMillis)
        // serviceList is exposed as ipProviderUrlList, and databaseUpdateMillis 5 becomes a date
        // of 5 ms.
        assertEquals(listOf("http://127.0.0.1/ip"), config.wifiProviderSettings.ipProviderUrlList)
        assertEquals(5L, config.wifiProviderSettings.remoteDatabaseDate.millis)
        val coverage = config.profileCoverageLocation.coverageLocationSettings
        assertEquals(n3.b.HighAccuracy, coverage.priority)
        assertEquals(10L, coverage.intervalInMillis)
        // n3.a.a gives false for this profile with maxEvents 50, and true for the default
        // no-coverage profile in the next test.
        assertFalse(n3.a.a(coverage))
        // An unknown sensor name maps to c5.Unknown instead of being dropped, and list order is
        // kept.
        assertEquals(listOf(c5.Gyroscope, c5.Unknown), config.sensorListWindowSettings.sensorTypeList)
        assertTrue(config.mobilityIntervalSettings.isEnabled)
        assertEquals(7.5, config.mobilityIntervalSettings.triggerLockGpsSpeed, 0.0)

        val amazon = login.getAuth().amazonCredential!!
        assertEquals("AKID", amazon.accessKeyId)
        // secretKey is exposed as keySecret, and expireTime as a date in milliseconds.
        assertEquals("SECRET", amazon.keySecret)
        assertEquals(1700000000000L, amazon.expireDate.millis)
        // Every j0 value needs a key in streamKeys; a stream missing there would expect
        // "stream-null".
        for (stream in j0.values()) assertEquals("stream-${streamKeys[stream]}", amazon.getStreamName(stream))
        assertEquals("shh", login.getAuth().apiCredential!!.clientSecret)
        // kpiConfig flows into the custom KPI settings, which carry the ping count of 9.
        assertEquals(9, login.getSdkCustomKpiSettings().pingKpiSettings.count)
    }

    @Test
    fun sectionsLeftOutGiveDefaultsAndNoCredentials() {
        // With only success and user present, every other section takes its defaults.
        val login = parse("""{"success":true,"user":{"id":7}}""")
        assertEquals(7, login.getSdkAccount().weplanAccountId)
        assertFalse(login.getSdkAccount().isOptIn)
        assertTrue(login.getSdkAccount().activeSdkSubscriptionList.isEmpty())
        val config = login.getSdkConfig()
        assertTrue(config.firehoseSettings.canSyncToFirehoseWithMobileData())
        assertEquals(y6.b.b.intervalAlarmMinutes, config.alarmSettings.intervalAlarmMinutes)
        assertEquals(y6.b.b.intervalAlarmType, config.alarmSettings.intervalAlarmType)
        // The default sensor list holds accelerometer alone.
        assertEquals(listOf(c5.Accelerometer), config.sensorListWindowSettings.sensorTypeList)
        val noCoverage = config.profileCoverageLocation.noCoverageLocationSettings
        assertEquals(n3.b.NoPower, noCoverage.priority)
        assertTrue(n3.a.a(noCoverage))
        assertNull(login.getAuth().amazonCredential)
        assertNull(login.getAuth().apiCredential)
        // Without kpiConfig, neither the global view nor the custom view has a ping setting.
        assertNull(login.getSdkGlobalKpiSettings().pingKpiSetting)
        assertNull(login.getSdkCustomKpiSettings().pingKpiSettings)
        // An auth block with only the API section still gives no AWS credential.
        val apiOnly = parse("""{"auth":{"api":{"clientId":"c","clientSecret":"s"}}}""")
        assertNull(apiOnly.getAuth().amazonCredential)
        assertEquals("c", apiOnly.getAuth().apiCredential!!.clientId)
    }

    @Test
    fun oldLoginTokenExpiresAtItsDate() {
        // The expiry dates sit 60 s either side of now, so the check cannot flip while the test
        // runs.
        val now = System.currentTimeMillis()
        val past = SdkGson.gson.fromJson("""{"accessToken":"a","refreshToken":"r","tokenType":"Bearer","expiresAt":${now - 60000}}""", OldLoginResponse::class.java)
        // Only accessToken and expiresAt are given, so the other fields may be absent.
        val future = SdkGson.gson.fromJson("""{"accessToken":"b","expiresAt":${now + 60000}}""", OldLoginResponse::class.java)
        assertEquals("a", past.token)
        assertEquals("r", past.refreshToken)
        assertEquals("Bearer", past.type)
        assertTrue(past.hasExpired())
        assertFalse(future.hasExpired())
    }
}
