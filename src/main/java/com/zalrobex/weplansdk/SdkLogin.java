/*
 * Entry point to everything a login returns: configuration sections come through oj, and per-KPI
 * settings through j8 and wd.
 */
package com.zalrobex.weplansdk;

/** A login's answer: account, config, auth and KPI settings. */
public interface SdkLogin {
    SdkAccount getSdkAccount();

    oj getSdkConfig();

    SdkAuth getAuth();

    j8 getSdkCustomKpiSettings();

    wd getSdkGlobalKpiSettings();
}
