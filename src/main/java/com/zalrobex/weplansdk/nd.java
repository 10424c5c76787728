/*
 * Wifi scan limits: a result limit, two ban times and a minimum RSSI.
 */
package com.zalrobex.weplansdk;

/** Wifi scan KPI settings. */
public interface nd {
    int getLimit();

    long getBanTimeInMillis();

    long getForceScanWifiBanTimeInMillis();

    int getMinRssi();
}
