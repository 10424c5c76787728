/*
 * Network devices KPI settings: a timeout and a delay. b gives 1000 and 3600000 as defaults, and c
 * writes JSON.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

/** Network devices KPI settings. */
public interface vc {
    int getTimeout();

    long getDelay();

    String toJsonString();

    /** The default network devices settings. */
    final class b {
        public static final b b = new b();

        private b() {
        }

        public int getTimeout() {
            return 1000;
        }

        public long getDelay() {
            // 60 * 60 * 1000L = 3600000, computed in long arithmetic.
            return 60 * 60 * 1000L;
        }
    }

    final class c {
        private c() {
        }

        public static String a(vc settings) {
            return SdkGson.gson.toJson(settings);
        }
    }
}
