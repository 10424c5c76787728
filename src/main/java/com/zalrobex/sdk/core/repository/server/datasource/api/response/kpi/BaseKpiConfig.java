package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.zalrobex.weplansdk.zd;

/**
 * A KPI's setting. Its "custom" block holds the KPI's own settings, of type CUSTOM; null when
 * absent.
 */
public abstract class BaseKpiConfig<CUSTOM> implements zd {

    @f.e.f.x.a
    @f.e.f.x.c("custom")
    private CUSTOM customKpiConfig;

    public final CUSTOM getCustomKpiConfig() {
        return this.customKpiConfig;
    }
}
