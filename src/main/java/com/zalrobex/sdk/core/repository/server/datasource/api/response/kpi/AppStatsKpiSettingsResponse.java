package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.zalrobex.weplansdk.r9;

/**
 * Gson fills this from the server's KPI settings, and a key missing from the JSON keeps the
 * initializer's value.
 */
public final class AppStatsKpiSettingsResponse implements r9 {

    /**
     * These initializers are method calls, not constants, so the compiler never inlines them and
     * each getter reads whatever Gson stored.
     */
    @f.e.f.x.a
    @f.e.f.x.c("fineGrain")
    private final boolean fineGrain = r9.a.a.shouldGetFineGrainData();

    @f.e.f.x.a
    @f.e.f.x.c("dataMaxDays")
    private final int dataMaxDays = r9.a.a.getDataMaxDays();

    @f.e.f.x.a
    @f.e.f.x.c("usageMaxDays")
    private final int usageMaxDays = r9.a.a.getUsageMaxDays();

    @f.e.f.x.a
    @f.e.f.x.c("usageMaxWeeks")
    private final int usageMaxWeeks = r9.a.a.getUsageMaxWeeks();

    @f.e.f.x.a
    @f.e.f.x.c("usageMaxMonths")
    private final int usageMaxMonths = r9.a.a.getUsageMaxMonths();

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
