package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.zalrobex.weplansdk.b4;
import com.zalrobex.weplansdk.e5;

import f.e.f.x.a;
import f.e.f.x.c;

/**
 * Groups the sensor and interval settings. The constructor fills both, so neither getter returns
 * null on an instance built here.
 */
public final class MobilityResponse {
    @a
    @c("sensor")
    private final SensorListWindowSettingsResponse sensorListWindowSettings;
    @a
    @c("interval")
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
