/*
 * Gson-mapped wifi scan settings read through nd: a limit taken from "maxWifi", a scan ban time, a
 * forced-scan ban time and a minimum RSSI. Defaults come from the no-argument constructor, and any
 * matching JSON key replaces them.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.nd;

public final class ScanWifiResponse implements nd {

    @Expose
    @SerializedName("maxWifi")
    private final int rawLimit;

    @Expose
    @SerializedName("banTime")
    private final long rawBanTime;

    @Expose
    @SerializedName("forceScanBanTime")
    private final long rawForceScanBanTime;

    @Expose
    @SerializedName("minWifiRssi")
    private final int rawMinWifiRssi;

    // Defaults are assigned here rather than inline so Gson-set values are not hidden by constant inlining
    public ScanWifiResponse() {
        this.rawLimit = 5;
        // 600000 ms is ten minutes, and the forced-scan ban time below uses the same default.
        this.rawBanTime = 600000;
        this.rawForceScanBanTime = 600000;
        // This uses the same -65 default as minWifiRssi in LocationGroupResponse. The two are
        // separate fields in separate classes, each filled from its own JSON.
        this.rawMinWifiRssi = -65;
    }

    @Override
    public long getBanTimeInMillis() {
        return this.rawBanTime;
    }

    @Override
    public long getForceScanWifiBanTimeInMillis() {
        return this.rawForceScanBanTime;
    }

    @Override
    public int getLimit() {
        return this.rawLimit;
    }

    @Override
    public int getMinRssi() {
        return this.rawMinWifiRssi;
    }

    public final long getRawBanTime() {
        return this.rawBanTime;
    }

    public final long getRawForceScanBanTime() {
        return this.rawForceScanBanTime;
    }

    public final int getRawLimit() {
        return this.rawLimit;
    }

    public final int getRawMinWifiRssi() {
        return this.rawMinWifiRssi;
    }
}
