/*
 * Exposes two long timings: the cell identity sample time and the remote settings delay.
 */
package com.zalrobex.weplansdk;

/** Remote settings timing. */
public interface RemoteSettings {
    long getCellIdentitySampleTime();

    long getRemoteSettingsDelay();
}
