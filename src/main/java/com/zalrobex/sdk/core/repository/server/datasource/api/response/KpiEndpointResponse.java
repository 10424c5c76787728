/*
 * Holds one string per KPI, read from snake_case keys in a server JSON response, and exposes each
 * through a read-only getter. The no-arg constructor sets every field to the same empty string
 * before Gson fills in the keys that are present. As a result, a key missing from the JSON yields
 * an empty string rather than null, while a key sent as JSON null still overwrites it with null.
 * Several JSON keys differ from the Java names: for example, sim_history fills simRecord, latency
 * fills ping and location fills locationGroup.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class KpiEndpointResponse {
    @Expose
    @SerializedName("app_cell_traffic")
    private final String appCellTraffic;
    @Expose
    @SerializedName("app_market_share")
    private final String appMarketShare;
    @Expose
    @SerializedName("app_throughput")
    private final String appThroughput;
    @Expose
    @SerializedName("global_throughput")
    private final String globalThroughput;
    @Expose
    @SerializedName("app_usage")
    private final String appUsage;
    @Expose
    @SerializedName("battery_usage")
    private final String batteryUsage;
    @Expose
    @SerializedName("cell_data")
    private final String cellData;
    @Expose
    @SerializedName("heart_beat")
    private final String heartBeat;
    /**
     * The JSON key sim_history fills simRecord, which getSimRecord returns.
     */
    @Expose
    @SerializedName("sim_history")
    private final String simRecord;
    @Expose
    @SerializedName("wifi_scan")
    private final String scanWifi;
    @Expose
    @SerializedName("location")
    private final String locationGroup;
    /**
     * call and phone_call are separate keys, each with its own field and getter, so one does not
     * fall back to the other.
     */
    @Expose
    @SerializedName("call")
    private final String call;
    @Expose
    @SerializedName("phone_call")
    private final String phoneCall;
    /**
     * The JSON key latency fills the field that getPing returns.
     */
    @Expose
    @SerializedName("latency")
    private final String ping;
    @Expose
    @SerializedName("mobility")
    private final String mobility;
    @Expose
    @SerializedName("screen_usage")
    private final String screenUsage;
    @Expose
    @SerializedName("indoor_outdoor")
    private final String indoor;
    @Expose
    @SerializedName("active_snapshot")
    private final String activeSnapshot;
    @Expose
    @SerializedName("network_devices")
    private final String networkDevices;
    @Expose
    @SerializedName("app_stats")
    private final String appStats;
    @Expose
    @SerializedName("location_cell")
    private final String locationCell;
    @Expose
    @SerializedName("sensor_list_window")
    private final String sensorListWindow;
    /**
     * sensor_list_window and mobility_interval are read alongside mobility as three independent
     * strings, and none of them derives from the others.
     */
    @Expose
    @SerializedName("mobility_interval")
    private final String mobilityInterval;


    public KpiEndpointResponse() {
        // One local String instance is assigned to every field. Strings are immutable, so sharing
        // it couples nothing, and there are no setters to change the fields later.
        String emptyString = "";
        this.appCellTraffic = emptyString;
        this.appMarketShare = emptyString;
        this.appThroughput = emptyString;
        this.globalThroughput = emptyString;
        this.appUsage = emptyString;
        this.batteryUsage = emptyString;
        this.cellData = emptyString;
        this.heartBeat = emptyString;
        this.simRecord = emptyString;
        this.scanWifi = emptyString;
        this.locationGroup = emptyString;
        this.call = emptyString;
        this.phoneCall = emptyString;
        this.ping = emptyString;
        this.mobility = emptyString;
        this.screenUsage = emptyString;
        this.indoor = emptyString;
        this.activeSnapshot = emptyString;
        this.networkDevices = emptyString;
        this.appStats = emptyString;
        this.locationCell = emptyString;
        this.sensorListWindow = emptyString;
        this.mobilityInterval = emptyString;
    }

    /**
     * Each getter returns the stored string as is, with no trimming or fallback. Callers therefore
     * see either an empty string or, when the JSON sent null, a null.
     */
    public final String getActiveSnapshot() {
        return this.activeSnapshot;
    }

    public final String getAppCellTraffic() {
        return this.appCellTraffic;
    }

    public final String getAppMarketShare() {
        return this.appMarketShare;
    }

    public final String getAppStats() {
        return this.appStats;
    }

    public final String getAppThroughput() {
        return this.appThroughput;
    }

    public final String getAppUsage() {
        return this.appUsage;
    }

    public final String getBatteryUsage() {
        return this.batteryUsage;
    }

    public final String getCall() {
        return this.call;
    }

    public final String getCellData() {
        return this.cellData;
    }

    public final String getGlobalThroughput() {
        return this.globalThroughput;
    }

    public final String getHeartBeat() {
        return this.heartBeat;
    }

    public final String getIndoor() {
        return this.indoor;
    }

    public final String getLocationCell() {
        return this.locationCell;
    }

    public final String getLocationGroup() {
        return this.locationGroup;
    }

    public final String getMobility() {
        return this.mobility;
    }

    public final String getMobilityInterval() {
        return this.mobilityInterval;
    }

    public final String getNetworkDevices() {
        return this.networkDevices;
    }

    public final String getPhoneCall() {
        return this.phoneCall;
    }

    public final String getPing() {
        return this.ping;
    }

    public final String getScanWifi() {
        return this.scanWifi;
    }

    public final String getScreenUsage() {
        return this.screenUsage;
    }

    public final String getSensorListWindow() {
        return this.sensorListWindow;
    }

    public final String getSimRecord() {
        return this.simRecord;
    }
}
