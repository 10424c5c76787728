/*
 * Holds two trigger switches read from "badAccuracy" and "scanWifi". With an empty constructor
 * both default to false, so a trigger is off unless the payload sets it to true. Each flag has a
 * plain getter and an interface getter that return the same field.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.TriggerSettings;

public final class TriggerResponse implements TriggerSettings {

    @SerializedName("badAccuracy")
    @Expose
    private boolean badAccuracy;

    @SerializedName("scanWifi")
    @Expose
    private boolean scanWifi;

    public TriggerResponse() {
    }

    public final boolean getBadAccuracy() {
        return this.badAccuracy;
    }

    public final boolean getScanWifi() {
        return this.scanWifi;
    }

    @Override
    public boolean isBadAccuracyTriggerAvailable() {
        return this.badAccuracy;
    }

    @Override
    public boolean isScanWifiTriggerAvailable() {
        return this.scanWifi;
    }
}
