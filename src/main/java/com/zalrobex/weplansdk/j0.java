/*
 * Used by AmazonCredential.getStreamName. Unlike Kpi, it includes MobilitySnapshot,
 * ActiveSnapshot, SensorListWindow and MobilityInterval, and it names the screen stream
 * ScreenUsage.
 */
package com.zalrobex.weplansdk;

/** The firehose streams that data is sent to. */
public enum j0 {
    AppCellTraffic,
    AppThroughput,
    GlobalThroughput,
    AppUsage,
    Battery,
    Ping,
    CellData,
    PhoneCall,
    ScanWifi,
    LocationGroup,
    MobilitySnapshot,
    ScreenUsage,
    Indoor,
    ActiveSnapshot,
    NetworkDevices,
    AppStats,
    LocationCell,
    SensorListWindow,
    MobilityInterval
}
