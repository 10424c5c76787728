package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.zalrobex.weplansdk.c5;
import com.zalrobex.weplansdk.e5;

import java.util.ArrayList;
import java.util.List;

/**
 * Sensor types are stored as raw strings and converted back on every read. The other values start
 * from the defaults in e5.b.b.
 */
public final class SensorListWindowSettingsResponse implements e5 {

    @f.e.f.x.c("windowDurationSeconds")
    @f.e.f.x.a
    private final int windowDurationSeconds = e5.b.b.getWindowDurationInSeconds();

    @f.e.f.x.c("sensorDelay")
    @f.e.f.x.a
    private final int sensorDelayMicroSeconds = e5.b.b.getSensorDelayInMicroSeconds();

    @f.e.f.x.c("sensorTypeList")
    @f.e.f.x.a
    private final List<String> sensorTypeRawList;

    @f.e.f.x.c("percentileStill")
    @f.e.f.x.a
    private final double percentileStill = e5.b.b.getStillPercentile();

    @f.e.f.x.c("percentileWalking")
    @f.e.f.x.a
    private final double percentileWalking = e5.b.b.getWalkingPercentile();

    /**
     * Turns the default sensor type list into raw strings, keeping their order and any duplicates.
     */
    public SensorListWindowSettingsResponse() {
        List<c5> sensorTypeList = e5.b.b.getSensorTypeList();

        this.sensorTypeRawList = new ArrayList<>();
        for (final c5 sensorType : sensorTypeList) {
            sensorTypeRawList.add(sensorType.a());
        }
    }

    @Override
    public int getSensorDelayInMicroSeconds() {
        return sensorDelayMicroSeconds;
    }

    /**
     * Builds a new list on every call, one entry per stored string and in the same order. Changing
     * the returned list leaves this object untouched.
     */
    @Override
    public List<c5> getSensorTypeList() {
        List<c5> sensorTypeList = new ArrayList<>();

        for (final String sensorTypeRaw : this.sensorTypeRawList) {
            sensorTypeList.add(c5.h.a(sensorTypeRaw));
        }

        return sensorTypeList;
    }

    @Override
    public double getStillPercentile() {
        return percentileStill;
    }

    @Override
    public double getWalkingPercentile() {
        return percentileWalking;
    }

    @Override
    public int getWindowDurationInSeconds() {
        return windowDurationSeconds;
    }

    @Override
    public String toJsonString() {
        return e5.c.a(this);
    }

}
