/*
 * Pairs a client id with its client secret; SdkAuth returns it, possibly null.
 */
package com.zalrobex.weplansdk;

/** API client credential. */
public interface ApiCredential {
    String getClientId();

    String getClientSecret();
}
