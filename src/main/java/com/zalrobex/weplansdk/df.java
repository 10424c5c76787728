/*
 * Limits for a throughput profile: download and upload byte thresholds, per-session caps on
 * snapshots and invalid events, and minimum totals. Nested c tells whether a profile still has all
 * default values and writes it as JSON.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

/** A throughput profile. */
public interface df {
    long getThresholdDownloadBytes();

    long getThresholdUploadBytes();

    int getMaxSnapshotsPerSession();

    int getMaxInvalidEventsPerSession();

    long getMinTotaDownloadBytes();

    long getMinTotaUploadBytes();

    boolean isDefaultSetting();

    String toJsonString();

    final class c {
        private c() {
        }

        /** Whether every value is still the default: no limit on bytes or snapshots, no invalid events. */
        public static boolean a(df profile) {
            // All six must match: a profile that is identical except for 10 invalid events is not
            // the default.
            return profile.getThresholdDownloadBytes() == Long.MAX_VALUE
                    && profile.getThresholdUploadBytes() == Long.MAX_VALUE
                    && profile.getMinTotaDownloadBytes() == Long.MAX_VALUE
                    && profile.getMinTotaUploadBytes() == Long.MAX_VALUE
                    && profile.getMaxSnapshotsPerSession() == Integer.MAX_VALUE
                    && profile.getMaxInvalidEventsPerSession() == 0;
        }

        public static String b(df profile) {
            // Goes through SdkGson, so only Expose-marked fields are written.
            return SdkGson.gson.toJson(profile);
        }
    }
}
