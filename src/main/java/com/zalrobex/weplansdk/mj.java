package com.zalrobex.weplansdk;

/** Firehose settings. */
public interface mj {
    boolean canSyncToFirehoseWithMobileData();
}
