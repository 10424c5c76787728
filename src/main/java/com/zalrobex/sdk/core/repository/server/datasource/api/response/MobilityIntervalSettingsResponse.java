/*
 * Carries mobility-interval settings parsed from a server JSON response and exposes them through
 * the b4 interface. The no-arg constructor copies each value from b4.b.b. When Gson deserializes
 * into the object, keys present in the JSON replace those values and absent keys keep them.
 * toJsonString hands the object to b4.c.a.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.b4;

public final class MobilityIntervalSettingsResponse implements b4 {
    @Expose
    @SerializedName("enabled")
    private final boolean isEnabled;
    /**
     * The JSON key minWindowMobilityChange feeds getMinWindowsForMobilityChange; the field name
     * and the getter name are worded differently.
     */
    @Expose
    @SerializedName("minWindowMobilityChange")
    private final int minWindowMobilityChange;
    @Expose
    @SerializedName("hintMaxTimeCellMinutes")
    private final int hintMaxTimeCellMinutes;
    @Expose
    @SerializedName("hintNeighboringCellsMin")
    private final int hintNeighboringCellsMin;
    @Expose
    @SerializedName("hintCellsMinForInVehicle")
    private final int hintCellsMinForInVehicle;
    @Expose
    @SerializedName("hintCellsMaxForStill")
    private final int hintCellsMaxForStill;
    @Expose
    @SerializedName("hintConcentratedCellsMinForInVehicle")
    private final int hintConcentratedCellsMinForInVehicle;
    /**
     * This is the only non-integer setting, so a JSON integer such as 5 is read into it as 5.0.
     */
    @Expose
    @SerializedName("triggerLockGpsSpeed")
    private final double triggerLockGpsSpeed;
    @Expose
    @SerializedName("unlockStillLocationDistance")
    private final int unlockStillLocationDistance;

    public MobilityIntervalSettingsResponse() {
        // Each value comes from the matching getter on b4.b.b, field by field. A response with
        // none of these keys therefore yields an object whose getters all return what b4.b.b
        // reported at construction.
        this.isEnabled = b4.b.b.isEnabled();
        this.minWindowMobilityChange = b4.b.b.getMinWindowsForMobilityChange();
        this.hintMaxTimeCellMinutes = b4.b.b.getHintMaxTimeCellMinutes();
        this.hintNeighboringCellsMin = b4.b.b.getHintNeighboringCellsMin();
        this.hintCellsMinForInVehicle = b4.b.b.getHintCellsMinForInVehicle();
        this.hintCellsMaxForStill = b4.b.b.getHintCellsMaxForStill();
        this.hintConcentratedCellsMinForInVehicle = b4.b.b.getHintConcentratedCellsMinForInVehicle();
        this.triggerLockGpsSpeed = b4.b.b.getTriggerLockGpsSpeed();
        this.unlockStillLocationDistance = b4.b.b.getUnlockStillLocationDistance();
    }

    @Override
    public int getHintCellsMaxForStill() {
        return this.hintCellsMaxForStill;
    }

    @Override
    public int getHintCellsMinForInVehicle() {
        return this.hintCellsMinForInVehicle;
    }

    @Override
    public int getHintConcentratedCellsMinForInVehicle() {
        return this.hintConcentratedCellsMinForInVehicle;
    }

    @Override
    public int getHintMaxTimeCellMinutes() {
        return this.hintMaxTimeCellMinutes;
    }

    @Override
    public int getHintNeighboringCellsMin() {
        return this.hintNeighboringCellsMin;
    }

    @Override
    public int getMinWindowsForMobilityChange() {
        return this.minWindowMobilityChange;
    }

    @Override
    public double getTriggerLockGpsSpeed() {
        return this.triggerLockGpsSpeed;
    }

    @Override
    public int getUnlockStillLocationDistance() {
        return this.unlockStillLocationDistance;
    }

    @Override
    public boolean isEnabled() {
        // Read as a plain boolean. A JSON null for enabled leaves the constructor value in place,
        // because Gson skips null for primitive fields.
        return this.isEnabled;
    }

    @Override
    public String toJsonString() {
        return b4.c.a(this);
    }
}
