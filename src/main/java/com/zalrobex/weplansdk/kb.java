/*
 * Holds the wifi scan ban time that the indoor settings use.
 */
package com.zalrobex.weplansdk;

/** Indoor wifi settings. */
public interface kb {
    long getWifiScanBanTime();

    /** The default indoor wifi settings. */
    final class a {
        public static final a a = new a();

        private a() {
        }

        public long getWifiScanBanTime() {
            // 10 * 60 * 1000 = 600000, and the L suffix keeps the product a long.
            return 10 * 60 * 1000L;
        }
    }
}
