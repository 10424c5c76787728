/*
 * Returned by SdkLogin.getSdkConfig. Each getter yields one section, such as y6 for alarms, b4 for
 * mobility intervals, e5 for sensor windows or m6 for wifi providers.
 */
package com.zalrobex.weplansdk;

/** The SDK's remote configuration sections. */
public interface oj {
    y6 getAlarmSettings();

    FirehoseSettings getFirehoseSettings();

    b4 getMobilityIntervalSettings();

    CoverageLocationSettings getProfileCoverageLocation();

    q3.c getProfileMobilityLocationSettings();

    RemoteSettings getRemoteSettings();

    e5 getSensorListWindowSettings();

    TriggerSettings getTrigger();

    m6 getWifiProviderSettings();
}
