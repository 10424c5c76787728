/*
 * Holds Wi-Fi provider settings from the server: an SSID-info switch, a list of IP provider URLs
 * and a remote database date. Each field starts from the matching m6.a.a value, so a key absent
 * from the JSON keeps that default.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.m6;

import java.util.List;

public final class WifiProviderSettingsResponse implements m6  {

    @SerializedName("ssidInfoEnabled")
    @Expose
    private final boolean ssidInfoEnabled = m6.a.a.isSsidInfoEnabled();

    @SerializedName("serviceList")
    @Expose
    private final List<String> serviceList = m6.a.a.getIpProviderUrlList();

    /**
     * The date is kept as the long from getMillis() so that it maps to a JSON number.
     * getRemoteDatabaseDate then builds a new WeplanDate from it on every call.
     */
    @SerializedName("databaseUpdateMillis")
    @Expose
    private final long databaseUpdateMillis = m6.a.a.getRemoteDatabaseDate().getMillis();

    @Override
    public List<String> getIpProviderUrlList() {
        return this.serviceList;
    }

    @Override
    public WeplanDate getRemoteDatabaseDate() {
        return new WeplanDate(this.databaseUpdateMillis);
    }

    @Override
    public boolean isSsidInfoEnabled() {
        return this.ssidInfoEnabled;
    }
}
