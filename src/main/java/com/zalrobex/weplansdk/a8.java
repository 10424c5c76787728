package com.zalrobex.weplansdk;

/** Which triggers are available. */
public interface a8 {
    boolean isBadAccuracyTriggerAvailable();

    boolean isScanWifiTriggerAvailable();
}
