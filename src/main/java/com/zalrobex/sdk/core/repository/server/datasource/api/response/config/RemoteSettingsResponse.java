package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.zalrobex.weplansdk.nj;

import f.e.f.x.a;
import f.e.f.x.c;

/**
 * The constructor sets no defaults, so both values are 0 on a new instance until the fields are
 * set.
 */
public final class RemoteSettingsResponse implements nj {

    @c("minSendTime")
    @a
    private long remoteSettingsDelay;

    @c("cellIdentitySampleTime")
    @a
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
