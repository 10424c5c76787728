/*
 * Keys for wd.getSetting; wd.b.a maps each constant to its own getter, so adding a constant needs
 * a matching case there.
 */
package com.zalrobex.weplansdk;

/** The KPIs that have a setting. */
public enum Kpi {
    AppCellTraffic,
    AppStats,
    AppThroughput,
    AppUsage,
    Battery,
    CellData,
    GlobalThroughput,
    Indoor,
    LocationCell,
    LocationGroup,
    MarketShare,
    Mobility,
    NetworkDevices,
    PhoneCall,
    Ping,
    ScanWifi,
    Screen
}
