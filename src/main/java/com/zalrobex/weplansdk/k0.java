package com.zalrobex.weplansdk;

/** API client credential. */
public interface k0 {
    String getClientId();

    String getClientSecret();
}
