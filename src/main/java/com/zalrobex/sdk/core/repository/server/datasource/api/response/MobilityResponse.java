/*
 * Groups the sensor-window and mobility-interval settings of a server response into one object.
 * The constructor creates both nested objects, so a response without the sensor or interval key
 * still yields the objects built here instead of null. The getters return these objects typed as
 * e5 and b4.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.b4;
import com.zalrobex.weplansdk.e5;

public final class MobilityResponse {
    @Expose
    @SerializedName("sensor")
    private final SensorListWindowSettingsResponse sensorListWindowSettings;
    @Expose
    @SerializedName("interval")
    private final MobilityIntervalSettingsResponse mobilityIntervalSettingsResponse;


    public MobilityResponse() {
        this.sensorListWindowSettings = new SensorListWindowSettingsResponse();
        this.mobilityIntervalSettingsResponse = new MobilityIntervalSettingsResponse();
    }

    public final b4 getMobilityIntervalSettings() {
        return this.mobilityIntervalSettingsResponse;
    }

    public final e5 getSensorListWindowSettings() {
        return this.sensorListWindowSettings;
    }
}
