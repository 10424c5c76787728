/*
 * Settings for sensor list windows: the window length, the sensor delay, which sensors to read,
 * and two percentiles, one for still and one for walking. b holds the defaults and c writes JSON
 * through SdkGson.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

import java.util.Collections;
import java.util.List;

/** Sensor list window settings. */
public interface e5 {
    int getWindowDurationInSeconds();

    int getSensorDelayInMicroSeconds();

    List<c5> getSensorTypeList();

    double getStillPercentile();

    double getWalkingPercentile();

    String toJsonString();

    /** The default sensor list window settings. */
    final class b {
        public static final b b = new b();

        private b() {
        }

        public int getWindowDurationInSeconds() {
            return 10;
        }

        public int getSensorDelayInMicroSeconds() {
            // 200000 microseconds is 0.2 s, which gives about 50 readings per sensor in the
            // 10-second default window.
            return 200000;
        }

        public List<c5> getSensorTypeList() {
            // singletonList is immutable, so callers cannot add sensors to the returned list.
            return Collections.singletonList(c5.Accelerometer);
        }

        public double getStillPercentile() {
            return 0.5;
        }

        public double getWalkingPercentile() {
            return 0.9;
        }
    }

    final class c {
        private c() {
        }

        public static String a(e5 settings) {
            return SdkGson.gson.toJson(settings);
        }
    }
}
