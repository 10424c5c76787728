/*
 * Location cell KPI settings: accuracy and age limits for a location, a geohash level and a cell
 * ban time. b holds the defaults and c writes JSON through SdkGson.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

/** Location cell KPI settings. */
public interface qb {
    int getLocationMinAccuracy();

    int getLocationMaxTimeElapsedMillis();

    int getLocationGeohashLevel();

    long getCellBanTime();

    String toJsonString();

    /** The default location cell settings. */
    final class b {
        public static final b b = new b();

        private b() {
        }

        public int getLocationMinAccuracy() {
            return 100;
        }

        public int getLocationMaxTimeElapsedMillis() {
            // 120000 is two minutes when read as milliseconds, as the getter's name says.
            return 120000;
        }

        public int getLocationGeohashLevel() {
            return 7;
        }

        public long getCellBanTime() {
            // 60 * 60 * 1000 = 3600000, computed as a long.
            return 60 * 60 * 1000L;
        }
    }

    final class c {
        private c() {
        }

        public static String a(qb settings) {
            return SdkGson.gson.toJson(settings);
        }
    }
}
