/*
 * Indoor sensor settings: sensor names as strings, a wait time and a lock time. b writes JSON
 * through SdkGson, and c holds the defaults, reached as c.b_3.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

import java.util.ArrayList;
import java.util.List;

/** Indoor sensor settings. */
public interface y4 {
    List<String> getSensorTypeList();

    long getWaitTimeInMillis();

    long getLockTimeInMillis();

    String toJsonString();

    final class b {
        private b() {
        }

        public static String a(y4 settings) {
            return SdkGson.gson.toJson(settings);
        }
    }

    /** The default indoor sensor settings: no sensor listed. */
    final class c {
        public static final c b_3 = new c();

        private c() {
        }

        public List<String> getSensorTypeList() {
            // A fresh empty list on each call, so callers may add to it without changing the
            // default.
            return new ArrayList<>();
        }

        public long getWaitTimeInMillis() {
            return 10000L;
        }

        public long getLockTimeInMillis() {
            return 60000L;
        }
    }
}
