/*
 * Two flags that enable the bad-accuracy trigger and the wifi scan trigger.
 */
package com.zalrobex.weplansdk;

/** Which triggers are available. */
public interface TriggerSettings {
    boolean isBadAccuracyTriggerAvailable();

    boolean isScanWifiTriggerAvailable();
}
