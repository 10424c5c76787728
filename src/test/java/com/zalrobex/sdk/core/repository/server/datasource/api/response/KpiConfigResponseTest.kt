package com.zalrobex.sdk.core.repository.server.datasource.api.response

import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.PingResponse
import com.zalrobex.utils.serializer.SdkGson
import com.zalrobex.weplansdk.f8
import com.zalrobex.weplansdk.g4
import com.zalrobex.weplansdk.k4
import com.zalrobex.weplansdk.wd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KpiConfigResponseTest {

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
        val body = keys.joinToString(",") { key -> "\"$key\":" + (customs[key]?.let { """{"custom":$it}""" } ?: "{}") }
        return SdkGson.gson.fromJson("{$body}", KpiConfigResponse::class.java)
    }

    @Test
    fun kpiSettingsParseAndComeBackPerKpi() {
        val kpis = parse()
        assertTrue(kpis.appStatsKpiSettings.shouldGetFineGrainData())
        assertEquals(2, kpis.appStatsKpiSettings.usageMaxWeeks)
        assertEquals(5000L, kpis.indoorKpiSettings.indoorSettings.wifiScanBanTime)
        assertEquals(9, kpis.locationCellKpiSettings.locationGeohashLevel)
        assertEquals(8, kpis.locationGroupKpiSettings.wifiLimit)
        assertEquals(77L, kpis.networkDevicesKpiSettings.delay)
        assertEquals(9, kpis.scanWifiKpiSettings.limit)
        assertEquals(1000L, kpis.profileThroughputSettings.profile4G.thresholdDownloadBytes)
        assertTrue(kpis.pingKpiSettings.randomUrl in kpis.pingKpiSettings.urlList)
        assertEquals(1, kpis.pingKpiSettings.banTimeInMinutes)
    }

    @Test
    fun getSettingAnswersEveryKpi() {
        val kpis: wd = parse()
        val byGetter = mapOf(
            f8.AppCellTraffic to kpis.appCellTrafficKpiSetting, f8.AppStats to kpis.appStatsKpiSetting,
            f8.AppThroughput to kpis.appThroughputKpiSetting, f8.AppUsage to kpis.appUsageKpiSetting,
            f8.Battery to kpis.batteryKpiSetting, f8.CellData to kpis.cellDataKpiSetting,
            f8.GlobalThroughput to kpis.globalThrouhputKpiSetting, f8.Indoor to kpis.indoorKpiSetting,
            f8.LocationCell to kpis.locationCellKpiSetting, f8.LocationGroup to kpis.locationGroupKpiSetting,
            f8.Mobility to kpis.mobilityKpiSetting, f8.NetworkDevices to kpis.networkDevicesKpiSetting,
            f8.PhoneCall to kpis.phoneCallKpiSetting, f8.Ping to kpis.pingKpiSetting,
            f8.ScanWifi to kpis.scanWifiKpiSetting, f8.Screen to kpis.screenKpiSetting
        )
        assertEquals(16, byGetter.values.toSet().size)
        for ((kpi, setting) in byGetter) {
            assertNotNull(kpi.name, setting)
            assertSame(kpi.name, setting, kpis.getSetting(kpi))
        }
        assertNull(kpis.getSetting(f8.MarketShare))
    }

    @Test
    fun profileThroughputFollowsConnectionAndNetwork() {
        val profiles = parse().profileThroughputSettings
        assertSame(profiles.profileWifi, profiles.get(g4.Wifi, k4.Coverage4G))
        assertSame(profiles.profile4G, profiles.get(g4.Mobile, k4.Coverage4G))
        assertSame(profiles.profile2G, profiles.get(g4.Mobile, k4.Coverage2G))
        assertNull(profiles.get(g4.Mobile, k4.Coverage3G))
        assertNull(profiles.get(g4.Mobile, k4.Unknown))
        assertNull(profiles.get(g4.None, k4.Coverage4G))
        assertTrue(profiles.profile2G.isDefaultSetting)
        assertFalse(profiles.profile4G.isDefaultSetting)
        assertFalse(profiles.profileWifi.isDefaultSetting)
    }

    @Test
    fun pingWithoutUrlsHasNoRandomUrl() {
        val ping = SdkGson.gson.fromJson("""{"banTime":59999,"urlList":[]}""", PingResponse::class.java)
        assertNull(ping.randomUrl)
        assertEquals(0, ping.banTimeInMinutes)
    }
}
