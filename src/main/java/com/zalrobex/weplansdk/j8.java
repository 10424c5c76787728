/*
 * Reached through SdkLogin.getSdkCustomKpiSettings: ping maps to ed, throughput profiles to bf,
 * indoor to jb and location cell to qb.
 */
package com.zalrobex.weplansdk;

/** The typed custom settings of the KPIs that have them; null where absent. */
public interface j8 {
    r9 getAppStatsKpiSettings();

    jb getIndoorKpiSettings();

    qb getLocationCellKpiSettings();

    yb getLocationGroupKpiSettings();

    vc getNetworkDevicesKpiSettings();

    ed getPingKpiSettings();

    bf getProfileThroughputSettings();

    nd getScanWifiKpiSettings();
}
