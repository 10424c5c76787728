package com.zalrobex.weplansdk;

/** The credentials that a login gives; each null when absent. */
public interface g0 {
    i0 getAmazonCredential();

    k0 getApiCredential();
}
