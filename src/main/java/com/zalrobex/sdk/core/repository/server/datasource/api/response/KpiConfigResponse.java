/*
 * Holds the per-KPI configuration objects parsed from a server JSON response and hands them out
 * through the wd and j8 interfaces. Each KPI has one nullable field. A zd-typed getter returns
 * that field unchanged, and for KPIs with extra settings a second getter unwraps
 * getCustomKpiConfig() and casts the result to the matching response class. getSetting and
 * toJsonString pass the whole object to static helpers on wd.b. There is no constructor, so every
 * field stays null until Gson fills it from its key or a setter assigns it.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.AppStatsKpiSettingsResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.BaseKpiConfig;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.IndoorSettingsResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.KpiConfig;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.LocationCellResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.LocationGroupResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.NetworkDevicesResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.PingResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.ProfileThroughputResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi.ScanWifiResponse;
import com.zalrobex.weplansdk.Kpi;
import com.zalrobex.weplansdk.bf;
import com.zalrobex.weplansdk.ed;
import com.zalrobex.weplansdk.j8;
import com.zalrobex.weplansdk.jb;
import com.zalrobex.weplansdk.nd;
import com.zalrobex.weplansdk.qb;
import com.zalrobex.weplansdk.r9;
import com.zalrobex.weplansdk.vc;
import com.zalrobex.weplansdk.wd;
import com.zalrobex.weplansdk.yb;
import com.zalrobex.weplansdk.zd;

import kotlin.jvm.internal.Intrinsics;

public final class KpiConfigResponse implements wd, j8 {
    /**
     * A KPI whose key is absent from the JSON, or is sent as JSON null, leaves its field null. In
     * that case the matching zd getter, Settings getter and getConfig accessor all return null.
     */
    @Expose
    @SerializedName("appCellTraffic")
    private KpiConfig.AppCellTraffic configAppCellTraffic;
    @Expose
    @SerializedName("appStats")
    private KpiConfig.AppStats configAppStats;
    @Expose
    @SerializedName("appThroughput")
    private KpiConfig.AppThroughput configAppThroughput;
    @Expose
    @SerializedName("appUsage")
    private KpiConfig.AppUsage configAppUsage;
    @Expose
    @SerializedName("battery")
    private KpiConfig.Battery configBattery;
    @Expose
    @SerializedName("cellData")
    private KpiConfig.CellData configCellData;
    @Expose
    @SerializedName("globalThroughput")
    private KpiConfig.GlobalThroughput configGlobalThroughput;
    @Expose
    @SerializedName("indoor")
    private KpiConfig.Indoor configIndoor;
    @Expose
    @SerializedName("locationCell")
    private KpiConfig.LocationCell configLocationCell;
    @Expose
    @SerializedName("locationGroup")
    private KpiConfig.LocationGroup configLocationGroup;
    @Expose
    @SerializedName("mobility")
    private KpiConfig.Mobility configMobility;
    @Expose
    @SerializedName("networkDevices")
    private KpiConfig.NetworkDevices configNetworkDevices;
    @Expose
    @SerializedName("phoneCall")
    private KpiConfig.PhoneCall configPhoneCall;
    @Expose
    @SerializedName("ping")
    private KpiConfig.Ping configPing;
    @Expose
    @SerializedName("scanWifi")
    private KpiConfig.ScanWifi configScanWifi;
    @Expose
    @SerializedName("screen")
    private KpiConfig.Screen configScreen;

    /**
     * Each zd getter returns the stored KpiConfig object as is, because every KpiConfig type kept
     * here is assignable to zd.
     */
    @Override
    public zd getAppCellTrafficKpiSetting() {
        return this.configAppCellTraffic;
    }

    @Override
    public zd getAppStatsKpiSetting() {
        return this.configAppStats;
    }

    /**
     * Unwraps the app-stats config in two steps. A null field returns null without calling
     * anything; otherwise the result of getCustomKpiConfig() is cast to
     * AppStatsKpiSettingsResponse.
     */
    @Override
    public r9 getAppStatsKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configAppStats;
        if (baseKpiConfig != null) {
            // A null custom config passes the cast and comes back as null. An object of any other
            // class throws ClassCastException here, so the data under appStats has to produce this
            // custom type.
            return (AppStatsKpiSettingsResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public zd getAppThroughputKpiSetting() {
        return this.configAppThroughput;
    }

    @Override
    public zd getAppUsageKpiSetting() {
        return this.configAppUsage;
    }

    @Override
    public zd getBatteryKpiSetting() {
        return this.configBattery;
    }

    @Override
    public zd getCellDataKpiSetting() {
        return this.configCellData;
    }

    @Override
    public zd getIndoorKpiSetting() {
        return this.configIndoor;
    }

    /**
     * Same unwrap-and-cast steps as the app-stats settings, applied to the indoor field and
     * IndoorSettingsResponse.
     */
    @Override
    public jb getIndoorKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configIndoor;
        if (baseKpiConfig != null) {
            return (IndoorSettingsResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public zd getLocationCellKpiSetting() {
        return this.configLocationCell;
    }

    /**
     * Same steps, applied to the locationCell field and LocationCellResponse.
     */
    @Override
    public qb getLocationCellKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configLocationCell;
        if (baseKpiConfig != null) {
            return (LocationCellResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public zd getLocationGroupKpiSetting() {
        return this.configLocationGroup;
    }

    /**
     * Same steps, applied to the locationGroup field and LocationGroupResponse.
     */
    @Override
    public yb getLocationGroupKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configLocationGroup;
        if (baseKpiConfig != null) {
            return (LocationGroupResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    /**
     * No field here holds a market-share config, so this returns null whatever the JSON contains.
     * Gson ignores any unknown key such as a market-share entry.
     */
    @Override
    public zd getMarketShareKpiSettings() {
        return null;
    }

    @Override
    public zd getMobilityKpiSetting() {
        return this.configMobility;
    }

    @Override
    public zd getNetworkDevicesKpiSetting() {
        return this.configNetworkDevices;
    }

    /**
     * Same steps, applied to the networkDevices field and NetworkDevicesResponse.
     */
    @Override
    public vc getNetworkDevicesKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configNetworkDevices;
        if (baseKpiConfig != null) {
            return (NetworkDevicesResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public zd getPhoneCallKpiSetting() {
        return this.configPhoneCall;
    }

    @Override
    public zd getPingKpiSetting() {
        return this.configPing;
    }

    /**
     * Same steps, applied to the ping field and PingResponse.
     */
    @Override
    public ed getPingKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configPing;
        if (baseKpiConfig != null) {
            return (PingResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public bf getProfileThroughputSettings() {
        BaseKpiConfig baseKpiConfig = this.configGlobalThroughput;
        if (baseKpiConfig != null) {
            return (ProfileThroughputResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public zd getScanWifiKpiSetting() {
        return this.configScanWifi;
    }

    /**
     * Same steps, applied to the scanWifi field and ScanWifiResponse.
     */
    @Override
    public nd getScanWifiKpiSettings() {
        BaseKpiConfig baseKpiConfig = this.configScanWifi;
        if (baseKpiConfig != null) {
            return (ScanWifiResponse) baseKpiConfig.getCustomKpiConfig();
        }
        return null;
    }

    @Override
    public zd getScreenKpiSetting() {
        return this.configScreen;
    }

    /**
     * The lookup is delegated to wd.b.a with this instance, after kpi is passed to Intrinsics.checkNotNullParameter along
     * with its parameter name.
     */
    @Override
    public zd getSetting(Kpi kpi) {
        // A null kpi stops here with an exception thrown by the Kotlin runtime, so wd.b.a is only
        // ever reached with a non-null value.
        Intrinsics.checkNotNullParameter(kpi, "kpi");
        return wd.b.a(this, kpi);
    }

    /**
     * The getConfig accessors return the concrete KpiConfig types, unlike the interface getters,
     * which return zd or a cast custom config. Both read the same fields, so the two views always
     * agree.
     */
    public final KpiConfig.AppCellTraffic getConfigAppCellTraffic() {
        return this.configAppCellTraffic;
    }

    public final KpiConfig.AppStats getConfigAppStats() {
        return this.configAppStats;
    }

    public final KpiConfig.AppThroughput getConfigAppThroughput() {
        return this.configAppThroughput;
    }

    public final KpiConfig.AppUsage getConfigAppUsage() {
        return this.configAppUsage;
    }

    public final KpiConfig.Battery getConfigBattery() {
        return this.configBattery;
    }

    public final KpiConfig.CellData getConfigCellData() {
        return this.configCellData;
    }

    public final KpiConfig.GlobalThroughput getConfigGlobalThroughput() {
        return this.configGlobalThroughput;
    }

    public final KpiConfig.Indoor getConfigIndoor() {
        return this.configIndoor;
    }

    public final KpiConfig.LocationCell getConfigLocationCell() {
        return this.configLocationCell;
    }

    public final KpiConfig.LocationGroup getConfigLocationGroup() {
        return this.configLocationGroup;
    }

    public final KpiConfig.Mobility getConfigMobility() {
        return this.configMobility;
    }

    public final KpiConfig.NetworkDevices getConfigNetworkDevices() {
        return this.configNetworkDevices;
    }

    public final KpiConfig.PhoneCall getConfigPhoneCall() {
        return this.configPhoneCall;
    }

    public final KpiConfig.Ping getConfigPing() {
        return this.configPing;
    }

    public final KpiConfig.ScanWifi getConfigScanWifi() {
        return this.configScanWifi;
    }

    public final KpiConfig.Screen getConfigScreen() {
        return this.configScreen;
    }

    /**
     * Returns the same globalThroughput object that getProfileThroughputSettings unwraps. The
     * spelling of the method name has to match the interface method it overrides.
     */
    @Override
    public zd getGlobalThrouhputKpiSetting() {
        return this.configGlobalThroughput;
    }

    /**
     * The setters replace a field after parsing. Nothing caches the unwrapped settings, so the
     * next call to the matching getter sees the new object, and assigning null makes that KPI read
     * as absent.
     */
    public final void setConfigAppCellTraffic(KpiConfig.AppCellTraffic appCellTraffic) {
        this.configAppCellTraffic = appCellTraffic;
    }

    public final void setConfigAppStats(KpiConfig.AppStats appStats) {
        this.configAppStats = appStats;
    }

    public final void setConfigAppThroughput(KpiConfig.AppThroughput appThroughput) {
        this.configAppThroughput = appThroughput;
    }

    public final void setConfigAppUsage(KpiConfig.AppUsage appUsage) {
        this.configAppUsage = appUsage;
    }

    public final void setConfigBattery(KpiConfig.Battery battery) {
        this.configBattery = battery;
    }

    public final void setConfigCellData(KpiConfig.CellData cellData) {
        this.configCellData = cellData;
    }

    public final void setConfigGlobalThroughput(KpiConfig.GlobalThroughput globalThroughput) {
        this.configGlobalThroughput = globalThroughput;
    }

    public final void setConfigIndoor(KpiConfig.Indoor indoor) {
        this.configIndoor = indoor;
    }

    public final void setConfigLocationCell(KpiConfig.LocationCell locationCell) {
        this.configLocationCell = locationCell;
    }

    public final void setConfigLocationGroup(KpiConfig.LocationGroup locationGroup) {
        this.configLocationGroup = locationGroup;
    }

    public final void setConfigMobility(KpiConfig.Mobility mobility) {
        this.configMobility = mobility;
    }

    public final void setConfigNetworkDevices(KpiConfig.NetworkDevices networkDevices) {
        this.configNetworkDevices = networkDevices;
    }

    public final void setConfigPhoneCall(KpiConfig.PhoneCall phoneCall) {
        this.configPhoneCall = phoneCall;
    }

    public final void setConfigPing(KpiConfig.Ping ping) {
        this.configPing = ping;
    }

    public final void setConfigScanWifi(KpiConfig.ScanWifi scanWifi) {
        this.configScanWifi = scanWifi;
    }

    public final void setConfigScreen(KpiConfig.Screen screen) {
        this.configScreen = screen;
    }

    @Override
    public String toJsonString() {
        // Serialization uses the one-argument wd.b.a overload, which differs from the two-argument
        // form that getSetting uses.
        return wd.b.a(this);
    }
}
