/*
 * Generic base for KPI settings read by Gson. When a subclass binds CUSTOM to a concrete type,
 * Gson reads the "custom" block as that type into the private field, and code reads it through the
 * final getter.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.zd;

/**
 * A KPI's setting. Its "custom" block holds the KPI's own settings, of type CUSTOM; null when
 * absent.
 */
public abstract class BaseKpiConfig<CUSTOM> implements zd {

    @Expose
    @SerializedName("custom")
    private CUSTOM customKpiConfig;

    public final CUSTOM getCustomKpiConfig() {
        return this.customKpiConfig;
    }
}
