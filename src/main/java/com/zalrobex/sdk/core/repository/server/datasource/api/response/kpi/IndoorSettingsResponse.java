/*
 * Holds the indoor settings from a server response as two nested Gson-mapped blocks, one for wifi
 * and one for sensors. Their fields start from getters on kb.a.a or y4.c.b_3, and any matching
 * JSON key replaces them. The outer object keeps one instance of each block. getIndoorSettings
 * wraps the wifi block as a kb, while SensorSettingsResponse serves as a y4 directly.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response.kpi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.weplansdk.jb;
import com.zalrobex.weplansdk.kb;
import com.zalrobex.weplansdk.y4;

import java.util.List;

public final class IndoorSettingsResponse implements jb {

    /**
     * Created eagerly, so the block and its starting values exist even when the response has no
     * "wifi" key.
     */
    @Expose
    @SerializedName("wifi")
    private final WifiSettingsResponse wifiResponse = new WifiSettingsResponse();

    @Expose
    @SerializedName("sensorSettings")
    private final SensorSettingsResponse sensorSettings = new SensorSettingsResponse();

    @Override
    public kb getIndoorSettings() {
        // A new wrapper is built on each call. It reads the wifi block through getWifiResponse
        // when getWifiScanBanTime runs, not when the wrapper is made.
        return new kb() {

            @Override
            public long getWifiScanBanTime() {
                return IndoorSettingsResponse.this.getWifiResponse().getWifiScanBanTimeInMillis();
            }

        };
    }

    public static final class WifiSettingsResponse {

        @Expose
        @SerializedName("wifiScanBanTime")
        private final long wifiScanBanTimeInMillis = kb.a.a.getWifiScanBanTime();


        public WifiSettingsResponse() {
            super();
        }

        public final long getWifiScanBanTimeInMillis() {
            return wifiScanBanTimeInMillis;
        }

    }

    public final SensorSettingsResponse getSensorSettings() {
        return this.sensorSettings;
    }

    public final WifiSettingsResponse getWifiResponse() {
        return this.wifiResponse;
    }

    public static final class SensorSettingsResponse implements y4 {

        /**
         * The sensor type names, wait time and lock time each have a raw getter and a y4 getter
         * that return the same field, so the two views always agree.
         */
        @Expose
        @SerializedName("sensorTypeList")
        private final List<String> rawSensorTypeList = y4.c.b_3.getSensorTypeList();
        @Expose
        @SerializedName("waitTime")
        private final long rawWaitTime = y4.c.b_3.getWaitTimeInMillis();
        @Expose
        @SerializedName("lockTime")
        private final long rawLockTime = y4.c.b_3.getLockTimeInMillis();

        @Override
        public long getLockTimeInMillis() {
            return this.rawLockTime;
        }

        public final long getRawLockTime() {
            return this.rawLockTime;
        }

        public final List<String> getRawSensorTypeList() {
            return this.rawSensorTypeList;
        }

        public final long getRawWaitTime() {
            return this.rawWaitTime;
        }

        @Override
        public List<String> getSensorTypeList() {
            return this.rawSensorTypeList;
        }

        @Override
        public long getWaitTimeInMillis() {
            return this.rawWaitTime;
        }

        @Override
        public String toJsonString() {
            return y4.b.a(this);
        }

        public SensorSettingsResponse() {
            super();
        }
    }
}
