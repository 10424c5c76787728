/*
 * Builds one KPI config JSON with all sixteen KPI keys, giving eight of them a custom section and
 * the rest an empty object, and parses it with the SDK's Gson. The tests read custom values back
 * through the typed settings and check that getSetting returns, for each Kpi, the same object as
 * its named getter. They also pick throughput profiles by connection and coverage, and check ping
 * defaults when no URLs are given.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.PingResponse
import com.zalrobex.utils.serializer.SdkGson
import com.zalrobex.weplansdk.ConnectionType
import com.zalrobex.weplansdk.Kpi
import com.zalrobex.weplansdk.NetworkCoverage
import com.zalrobex.weplansdk.wd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KpiConfigResponseTest {

    /**
     * All sixteen keys are sent, so each per-KPI setting is present for the getter checks.
     */
    private val keys = listOf(
        "appCellTraffic", "appStats", "appThroughput", "appUsage", "battery", "cellData", "globalThroughput", "indoor",
        "locationCell", "locationGroup", "mobility", "networkDevices", "phoneCall", "ping", "scanWifi", "screen"
    )
    private val customs = mapOf(
        "appStats" to """{"fineGrain":true,"usageMaxWeeks":2}""",
        "globalThroughput" to """{"profile4G":{"thresholdDownload":1000},"profileWifi":{"maxSnapshots":3},"profile2G":{}}""",
        "indoor" to """{"wifi":{"wifiScanBanTime":5000},"sensorSettings":{"sensorTypeList":["pressure"]}}""",
        "locationCell" to """{"locationGeohashLevel":9}""",
        "locationGroup" to """{"maxWifi":8}""",
        "networkDevices" to """{"banTime":77}""",
        "ping" to """{"urlList":["http://127.0.0.1/a","http://127.0.0.1/b"],"banTime":90000}""",
        "scanWifi" to """{"maxWifi":9}"""
    )

    private fun parse(): KpiConfigResponse {
        // Each key becomes "key":{"custom":...} when it has a custom body and "key":{} otherwise,
        // for example "locationCell":{"custom":{"locationGeohashLevel":9}}.
        val body = keys.joinToString(",") { key -> "\"$key\":" + (customs[key]?.let { """{"custom":$it}""" } ?: "{}") }
        return SdkGson.gson.fromJson("{$body}", KpiConfigResponse::class.java)
    }

    @Test
    fun kpiSettingsParseAndComeBackPerKpi() {
        val kpis = parse()
        assertTrue(kpis.appStatsKpiSettings.shouldGetFineGrainData())
        assertEquals(2, kpis.appStatsKpiSettings.usageMaxWeeks)
        // wifiScanBanTime arrives through the indoor wrapper as the Long 5000.
        assertEquals(5000L, kpis.indoorKpiSettings.indoorSettings.wifiScanBanTime)
        assertEquals(9, kpis.locationCellKpiSettings.locationGeohashLevel)
        // JSON maxWifi is read back as wifiLimit under location group and as limit under scan
        // wifi.
        assertEquals(8, kpis.locationGroupKpiSettings.wifiLimit)
        // The JSON banTime of 77 is exposed as delay.
        assertEquals(77L, kpis.networkDevicesKpiSettings.delay)
        assertEquals(9, kpis.scanWifiKpiSettings.limit)
        // thresholdDownload is exposed unchanged as thresholdDownloadBytes.
        assertEquals(1000L, kpis.profileThroughputSettings.profile4G.thresholdDownloadBytes)
        // The random URL must be one of the two configured, whichever is picked.
        assertTrue(kpis.pingKpiSettings.randomUrl in kpis.pingKpiSettings.urlList)
        // A banTime of 90000 ms gives 1 minute, so the conversion truncates: 90000 / 60000 = 1.5
        // becomes 1.
        assertEquals(1, kpis.pingKpiSettings.banTimeInMinutes)
    }

    @Test
    fun getSettingAnswersEveryKpi() {
        // Typed as wd, so the getters and getSetting are called through that interface.
        val kpis: wd = parse()
        val byGetter = mapOf(
            Kpi.AppCellTraffic to kpis.appCellTrafficKpiSetting, Kpi.AppStats to kpis.appStatsKpiSetting,
            Kpi.AppThroughput to kpis.appThroughputKpiSetting, Kpi.AppUsage to kpis.appUsageKpiSetting,
            Kpi.Battery to kpis.batteryKpiSetting, Kpi.CellData to kpis.cellDataKpiSetting,
            Kpi.GlobalThroughput to kpis.globalThrouhputKpiSetting, Kpi.Indoor to kpis.indoorKpiSetting,
            Kpi.LocationCell to kpis.locationCellKpiSetting, Kpi.LocationGroup to kpis.locationGroupKpiSetting,
            Kpi.Mobility to kpis.mobilityKpiSetting, Kpi.NetworkDevices to kpis.networkDevicesKpiSetting,
            Kpi.PhoneCall to kpis.phoneCallKpiSetting, Kpi.Ping to kpis.pingKpiSetting,
            Kpi.ScanWifi to kpis.scanWifiKpiSetting, Kpi.Screen to kpis.screenKpiSetting
        )
        // Sixteen distinct objects show that no two KPIs share a setting instance.
        assertEquals(16, byGetter.values.toSet().size)
        for ((kpi, setting) in byGetter) {
            assertNotNull(kpi.name, setting)
            // assertSame requires the very object the getter returned, not an equal copy.
            assertSame(kpi.name, setting, kpis.getSetting(kpi))
        }
        // MarketShare has no key in the response, so getSetting answers null for it.
        assertNull(kpis.getSetting(Kpi.MarketShare))
    }

    @Test
    fun profileThroughputFollowsConnectionAndNetwork() {
        val profiles = parse().profileThroughputSettings
        // Wifi picks profileWifi whatever the coverage, and mobile picks by coverage. With this
        // JSON, 3G, unknown coverage and no connection all give null.
        assertSame(profiles.profileWifi, profiles.get(ConnectionType.Wifi, NetworkCoverage.Coverage4G))
        assertSame(profiles.profile4G, profiles.get(ConnectionType.Mobile, NetworkCoverage.Coverage4G))
        assertSame(profiles.profile2G, profiles.get(ConnectionType.Mobile, NetworkCoverage.Coverage2G))
        assertNull(profiles.get(ConnectionType.Mobile, NetworkCoverage.Coverage3G))
        assertNull(profiles.get(ConnectionType.Mobile, NetworkCoverage.Unknown))
        assertNull(profiles.get(ConnectionType.None, NetworkCoverage.Coverage4G))
        // profile2G came as an empty object and is flagged default, unlike the two profiles that
        // were given values.
        assertTrue(profiles.profile2G.isDefaultSetting)
        assertFalse(profiles.profile4G.isDefaultSetting)
        assertFalse(profiles.profileWifi.isDefaultSetting)
    }

    @Test
    fun pingWithoutUrlsHasNoRandomUrl() {
        // banTime 59999 is 1 ms short of a minute, so whole minutes round down to 0. The empty URL
        // list leaves nothing to pick.
        val ping = SdkGson.gson.fromJson("""{"banTime":59999,"urlList":[]}""", PingResponse::class.java)
        assertNull(ping.randomUrl)
        assertEquals(0, ping.banTimeInMinutes)
    }
}
