/*
 * Holds the SDK configuration parsed from a server JSON response and serves each section through
 * the oj interface. Each of the eight sections is a nested response object stored under its
 * @SerializedName key. The no-argument constructor fills every field with a freshly built default,
 * so a section missing from the JSON keeps that default after Gson reads the payload. Seven
 * getters return a field as is; getMobilityIntervalSettings and getSensorListWindowSettings both
 * read from the single mobilityResponse object.
 */
package com.zalrobex.sdk.core.repository.server.datasource.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.CoverageLocationResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.FirehoseResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.ProfileLocationResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.RemoteSettingsResponse;
import com.zalrobex.sdk.core.repository.server.datasource.api.response.config.TriggerResponse;
import com.zalrobex.weplansdk.CoverageLocationSettings;
import com.zalrobex.weplansdk.FirehoseSettings;
import com.zalrobex.weplansdk.RemoteSettings;
import com.zalrobex.weplansdk.TriggerSettings;
import com.zalrobex.weplansdk.b4;
import com.zalrobex.weplansdk.e5;
import com.zalrobex.weplansdk.m6;
import com.zalrobex.weplansdk.oj;
import com.zalrobex.weplansdk.q3;
import com.zalrobex.weplansdk.y6;

public final class SdkConfigResponse implements oj {

    @SerializedName("firehose")
    @Expose
    private final FirehoseResponse firehose;

    @SerializedName("profileCoverageLocation")
    @Expose
    private final CoverageLocationResponse profileCoverageLocation;

    @SerializedName("profileMobilityLocation")
    @Expose
    private final ProfileLocationResponse profileMobilityLocation;

    @SerializedName("trigger")
    @Expose
    private final TriggerResponse trigger;

    @SerializedName("settings")
    @Expose
    private final RemoteSettingsResponse settings;

    @SerializedName("wifiProvider")
    @Expose
    private final WifiProviderSettingsResponse wifiProvider;

    @SerializedName("alarm")
    @Expose
    private final AlarmSettingsResponse alarmSettingsResponse;

    @SerializedName("mobility")
    @Expose
    private final MobilityResponse mobilityResponse;

    /**
     * Gson builds the object with this no-argument constructor and then writes only the keys found
     * in the JSON, so these objects are what absent sections fall back to. A key that is present
     * with a JSON null still replaces its default with null.
     */
    public SdkConfigResponse() {

        this.firehose = new FirehoseResponse();
        this.profileCoverageLocation = new CoverageLocationResponse();
        this.profileMobilityLocation = new ProfileLocationResponse();
        this.trigger = new TriggerResponse();
        this.settings = new RemoteSettingsResponse();
        this.wifiProvider = new WifiProviderSettingsResponse();
        this.alarmSettingsResponse = new AlarmSettingsResponse();
        this.mobilityResponse = new MobilityResponse();
    }

    @Override
    public y6 getAlarmSettings() {
        // Each getter here returns the stored instance itself, not a copy, so callers see exactly
        // the values Gson wrote into it.
        return this.alarmSettingsResponse;
    }

    @Override
    public FirehoseSettings getFirehoseSettings() {
        return this.firehose;
    }

    @Override
    public b4 getMobilityIntervalSettings() {
        // Delegates to the nested "mobility" object, so this method and
        // getSensorListWindowSettings share that one source. If the payload set "mobility" to
        // null, both calls would throw NullPointerException.
        return this.mobilityResponse.getMobilityIntervalSettings();
    }

    @Override
    public CoverageLocationSettings getProfileCoverageLocation() {
        return this.profileCoverageLocation;
    }

    @Override
    public q3.c getProfileMobilityLocationSettings() {
        return this.profileMobilityLocation;
    }

    @Override
    public RemoteSettings getRemoteSettings() {
        return this.settings;
    }

    @Override
    public e5 getSensorListWindowSettings() {
        // Same delegation as getMobilityIntervalSettings: the window settings come from
        // mobilityResponse, not from a field of this class.
        return this.mobilityResponse.getSensorListWindowSettings();
    }

    @Override
    public TriggerSettings getTrigger() {
        return this.trigger;
    }

    @Override
    public m6 getWifiProviderSettings() {
        return this.wifiProvider;
    }
}
