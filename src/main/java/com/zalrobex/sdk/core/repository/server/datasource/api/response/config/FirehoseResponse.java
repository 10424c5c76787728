package com.zalrobex.sdk.core.repository.server.datasource.api.response.config;

import com.zalrobex.weplansdk.mj;

import f.e.f.x.a;
import f.e.f.x.c;

public final class FirehoseResponse implements mj {

    @c("mobileSync")
    @a
    private final boolean mobileSync;

    /**
     * A new instance allows syncing over mobile data. It stays allowed until the field holds
     * false.
     */
    public FirehoseResponse() {
        this.mobileSync = true;
    }

    @Override
    public boolean canSyncToFirehoseWithMobileData() {
        return this.mobileSync;
    }


}
