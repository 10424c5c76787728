package com.zalrobex.weplansdk;

/** A login's answer: account, config, auth and KPI settings. */
public interface pj {
    l_2 getSdkAccount();

    oj getSdkConfig();

    g0 getAuth();

    j8 getSdkCustomKpiSettings();

    wd getSdkGlobalKpiSettings();
}
