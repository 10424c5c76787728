/*
 * Carries sensor sampling window settings read from JSON: window length, sensor delay, sensor
 * types and two percentile values. Field initializers and the constructor copy each default from
 * e5.b.b, so keys missing from the payload keep those values. Sensor types are held as raw strings
 * and converted to c5 values only when they are read.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.c5;
import com.zalrobex.weplansdk.e5;

import java.util.ArrayList;
import java.util.List;

public final class SensorListWindowSettingsResponse implements e5 {

    @SerializedName("windowDurationSeconds")
    @Expose
    private final int windowDurationSeconds = e5.b.b.getWindowDurationInSeconds();

    @SerializedName("sensorDelay")
    @Expose
    private final int sensorDelayMicroSeconds = e5.b.b.getSensorDelayInMicroSeconds();

    @SerializedName("sensorTypeList")
    @Expose
    private final List<String> sensorTypeRawList;

    @SerializedName("percentileStill")
    @Expose
    private final double percentileStill = e5.b.b.getStillPercentile();

    @SerializedName("percentileWalking")
    @Expose
    private final double percentileWalking = e5.b.b.getWalkingPercentile();

    public SensorListWindowSettingsResponse() {
        // The default c5 values are stored in their a() string form, so the list is read and
        // written by Gson as plain JSON strings.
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

    @Override
    public List<c5> getSensorTypeList() {
        List<c5> sensorTypeList = new ArrayList<>();

        // Builds a new list on every call by mapping each stored string through c5.h.a, keeping
        // the stored order. An empty stored list gives an empty result, and duplicate strings
        // produce duplicate entries.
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
        // JSON text is produced by e5.c.a from this object rather than by a serializer kept in
        // this class.
        return e5.c.a(this);
    }

}
