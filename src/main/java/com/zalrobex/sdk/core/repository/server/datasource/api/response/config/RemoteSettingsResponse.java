/*
 * Holds two remote timing values read from "minSendTime" and "cellIdentitySampleTime". The
 * constructor sets nothing, so a missing key leaves its long at 0, and each getter returns its
 * field as read.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.RemoteSettings;

public final class RemoteSettingsResponse implements RemoteSettings {

    @SerializedName("minSendTime")
    @Expose
    private long remoteSettingsDelay;

    @SerializedName("cellIdentitySampleTime")
    @Expose
    private long cellIdentitySampleTime;

    public RemoteSettingsResponse() {
    }

    @Override
    public long getCellIdentitySampleTime() {
        return this.cellIdentitySampleTime;
    }

    @Override
    public long getRemoteSettingsDelay() {
        return this.remoteSettingsDelay;
    }
}
