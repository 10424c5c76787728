/*
 * Gson-mapped server settings for app statistics, read through the r9 getters. Each field starts
 * from the matching getter on r9.a.a when Gson builds the object with its implicit no-argument
 * constructor. A JSON key present in the response then replaces that value, and a missing key
 * keeps it.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.r9;

public final class AppStatsKpiSettingsResponse implements r9 {

    @Expose
    @SerializedName("fineGrain")
    private final boolean fineGrain = r9.a.a.shouldGetFineGrainData();

    @Expose
    @SerializedName("dataMaxDays")
    private final int dataMaxDays = r9.a.a.getDataMaxDays();

    @Expose
    @SerializedName("usageMaxDays")
    private final int usageMaxDays = r9.a.a.getUsageMaxDays();

    @Expose
    @SerializedName("usageMaxWeeks")
    private final int usageMaxWeeks = r9.a.a.getUsageMaxWeeks();

    @Expose
    @SerializedName("usageMaxMonths")
    private final int usageMaxMonths = r9.a.a.getUsageMaxMonths();

    /**
     * Each interface getter returns its field unchanged, so the value read here is either the JSON
     * value or the r9.a.a value captured at construction.
     */
    @Override
    public int getDataMaxDays() {
        return this.dataMaxDays;
    }

    @Override
    public int getUsageMaxDays() {
        return this.usageMaxDays;
    }

    @Override
    public int getUsageMaxMonths() {
        return this.usageMaxMonths;
    }

    @Override
    public int getUsageMaxWeeks() {
        return this.usageMaxWeeks;
    }

    @Override
    public boolean shouldGetFineGrainData() {
        return this.fineGrain;
    }
}
