/*
 * Maps one SIM entry of a server response to xf, exposing its slot index and two relation ids as
 * ints; each interface getter and its plain getter return the same field.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.xf;

public final class SimsResponse implements xf {

    @SerializedName(value = "id")
    @Expose
    private int slot;

    /**
     * Gson accepts either "rlp" or "rlpId" here, so {"id":1,"rlpId":42} gives slot 1 and rlp 42.
     * If both keys appear, the one read last wins. A missing key leaves the int at 0, and
     * serializing writes "rlp".
     */
    @SerializedName(value = "rlp", alternate = {"rlpId"})
    @Expose
    private int rlp;

    @SerializedName(value = "rwd", alternate = {"rwdId"})
    @Expose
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
