package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.zalrobex.weplansdk.a8;

import f.e.f.x.a;
import f.e.f.x.c;

/**
 * Both triggers are off on a new instance because the fields are left at false. Each flag has a
 * plain getter and an interface getter returning the same value.
 */
public final class TriggerResponse implements a8 {

    @c("badAccuracy")
    @a
    private boolean badAccuracy;

    @c("scanWifi")
    @a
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
