/*
 * Alarm timings: the interval alarm's minutes and its b7 kind, and the sync alarm's first delay,
 * default delay and deadline. b supplies the defaults and c writes JSON.
 */
package com.zalrobex.weplansdk;

import com.zalrobex.utils.serializer.SdkGson;

/** Alarm settings: the interval alarm and the sync alarm. */
public interface y6 {
    int getIntervalAlarmMinutes();

    b7 getIntervalAlarmType();

    long getSyncAlarmDeadlineMillis();

    long getSyncAlarmDefaultDelayMillis();

    long getSyncAlarmFirstDelayMillis();

    String toJsonString();

    /** The default alarm settings. */
    final class b {
        public static final b b = new b();

        private b() {
        }

        public int getIntervalAlarmMinutes() {
            return 15;
        }

        public b7 getIntervalAlarmType() {
            // Inexact carries the code 2 in b7.
            return b7.Inexact;
        }

        public long getSyncAlarmFirstDelayMillis() {
            // The defaults grow in order: 5 minutes for the first delay, 1 hour after that and a
            // 2-hour deadline, that is 300000, 3600000 and 7200000 millis.
            return 5 * 60 * 1000L;
        }

        public long getSyncAlarmDefaultDelayMillis() {
            return 60 * 60 * 1000L;
        }

        public long getSyncAlarmDeadlineMillis() {
            return 2 * 60 * 60 * 1000L;
        }
    }

    final class c {
        private c() {
        }

        public static String a(y6 settings) {
            return SdkGson.gson.toJson(settings);
        }
    }
}
