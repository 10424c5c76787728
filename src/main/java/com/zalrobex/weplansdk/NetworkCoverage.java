/*
 * bf.a maps each generation to its throughput profile; Unknown yields no profile.
 */
package com.zalrobex.weplansdk;

/** The mobile network's generation. */
public enum NetworkCoverage {
    Unknown,
    Coverage2G,
    Coverage3G,
    Coverage4G,
    Coverage5G
}
