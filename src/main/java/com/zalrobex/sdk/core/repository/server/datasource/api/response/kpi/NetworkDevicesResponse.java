/*
 * Gson-mapped network device settings read through vc: a timeout and a ban time. Each starts from
 * the vc.b.b getter and is replaced by a matching JSON key.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.vc;

public final class NetworkDevicesResponse implements vc {

    @Expose
    @SerializedName("timeout")
    private final int rawTimeout = vc.b.b.getTimeout();

    @Expose
    @SerializedName("banTime")
    private final long rawBanTime = vc.b.b.getDelay();

    /**
     * getDelay returns the value read from the "banTime" key.
     */
    @Override
    public long getDelay() {
        return this.rawBanTime;
    }

    public final long getRawBanTime() {
        return this.rawBanTime;
    }

    public final int getRawTimeout() {
        return this.rawTimeout;
    }

    @Override
    public int getTimeout() {
        return this.rawTimeout;
    }

    @Override
    public String toJsonString() {
        return vc.c.a(this);
    }
}
