/*
 * Gson-mapped settings for grouping locations, read through yb. They cover distance and accuracy
 * limits, a wifi RSSI floor and count, and two wifi-scan time windows. Defaults are set in the
 * no-argument constructor, which Gson runs before copying in any JSON keys, so an omitted key
 * keeps its default.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.yb;

public final class LocationGroupResponse implements yb {

    @Expose
    @SerializedName("maxDistance")
    private final int maxDistance;

    @Expose
    @SerializedName("maxAccuracy")
    private final int rawAccuracy;

    @Expose
    @SerializedName("minWifiRssi")
    private final int rawMinWifiRssi;

    @Expose
    @SerializedName("maxWifi")
    private final int rawWifi;

    @Expose
    @SerializedName("minTimeTriggerWifiScan")
    private final long rawMinTimeTriggerWifiScan;

    @Expose
    @SerializedName("maxTimeGroupByWifiScan")
    private final long rawMaxTimeGroupByWifiScan;

    // Defaults are assigned here rather than inline so Gson-set values are not hidden by constant inlining
    public LocationGroupResponse() {
        this.maxDistance = 20;
        this.rawAccuracy = 100;
        this.rawMinWifiRssi = -65;
        this.rawWifi = 5;
        // The 3L makes the last multiplication long: 1000 * 60 = 60000, and times 3 gives 180000
        // ms, which is three minutes.
        this.rawMinTimeTriggerWifiScan = 1000 * 60 * 3L;
        // 30000 ms is thirty seconds.
        this.rawMaxTimeGroupByWifiScan = 1000 * 30L;
    }

    /**
     * The yb getter names differ from the keys: getGroupDistanceLimit reads "maxDistance",
     * getMaxAccuracy reads "maxAccuracy" and getWifiLimit reads "maxWifi". Each has a getRaw twin
     * that returns the same field.
     */
    @Override
    public int getGroupDistanceLimit() {
        return this.maxDistance;
    }

    @Override
    public int getMaxAccuracy() {
        return this.rawAccuracy;
    }

    public final int getMaxDistance() {
        return this.maxDistance;
    }

    @Override
    public long getMaxTimeToGroupByWifiScan() {
        return this.rawMaxTimeGroupByWifiScan;
    }

    @Override
    public long getMinTimeTriggerWifiScan() {
        return this.rawMinTimeTriggerWifiScan;
    }

    @Override
    public int getMinWifiRssi() {
        return this.rawMinWifiRssi;
    }

    public final int getRawAccuracy() {
        return this.rawAccuracy;
    }

    public final long getRawMaxTimeGroupByWifiScan() {
        return this.rawMaxTimeGroupByWifiScan;
    }

    public final long getRawMinTimeTriggerWifiScan() {
        return this.rawMinTimeTriggerWifiScan;
    }

    public final int getRawMinWifiRssi() {
        return this.rawMinWifiRssi;
    }

    public final int getRawWifi() {
        return this.rawWifi;
    }

    @Override
    public int getWifiLimit() {
        return this.rawWifi;
    }
}
