/*
 * Declares read-only limits for grouping locations: distance, accuracy, Wi-Fi signal strength and
 * count, and scan timings.
 */
package com.zalrobex.weplansdk;

/** Location group KPI settings. */
public interface yb {
    int getGroupDistanceLimit();

    int getMaxAccuracy();

    int getMinWifiRssi();

    int getWifiLimit();

    long getMinTimeTriggerWifiScan();

    long getMaxTimeToGroupByWifiScan();
}
