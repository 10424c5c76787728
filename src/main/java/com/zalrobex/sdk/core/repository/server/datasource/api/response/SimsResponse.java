package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.zalrobex.weplansdk.xf;

import f.e.f.x.a;
import f.e.f.x.c;

/**
 * Each interface getter and its short-named twin read the same field, so the two always agree. No
 * constructor sets these values, so a new instance holds 0 for all three.
 */
public final class SimsResponse implements xf {

    @c(value = "id")
    @a
    private int slot;

    @c(value = "rlp", alternate = {"rlpId"})
    @a
    private int rlp;

    @c(value = "rwd", alternate = {"rwdId"})
    @a
    private int rwd;

    @Override
    public int getRelationLinePlanId() {
        return this.rlp;
    }

    @Override
    public int getRelationWeplanDeviceId() {
        return this.rwd;
    }

    @Override
    public int getSlotIndex() {
        return this.slot;
    }

    public final int getRlp() {
        return this.rlp;
    }

    public final int getRwd() {
        return this.rwd;
    }

    public final int getSlot() {
        return this.slot;
    }

}
