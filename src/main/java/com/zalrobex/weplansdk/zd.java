package com.zalrobex.weplansdk;

/** The setting of one KPI. */
public interface zd {
}
