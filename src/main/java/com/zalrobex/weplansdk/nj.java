package com.zalrobex.weplansdk;

/** Remote settings timing. */
public interface nj {
    long getCellIdentitySampleTime();

    long getRemoteSettingsDelay();
}
