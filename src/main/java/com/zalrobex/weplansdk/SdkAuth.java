/*
 * Groups the two credentials that a login returns; SdkLogin.getAuth supplies it.
 */
package com.zalrobex.weplansdk;

/** The credentials that a login gives; each null when absent. */
public interface SdkAuth {
    AmazonCredential getAmazonCredential();

    ApiCredential getApiCredential();
}
