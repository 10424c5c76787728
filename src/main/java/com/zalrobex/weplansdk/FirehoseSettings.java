/*
 * A single flag: whether firehose syncing may run over a mobile data connection.
 */
package com.zalrobex.weplansdk;

/** Firehose settings. */
public interface FirehoseSettings {
    boolean canSyncToFirehoseWithMobileData();
}
