/*
 * Wraps kb's indoor wifi settings for the indoor KPI.
 */
package com.zalrobex.weplansdk;

/** Indoor KPI settings. */
public interface jb {
    kb getIndoorSettings();
}
