/*
 * Location request settings for a coverage profile, with the same fields as WeplanLocationSettings
 * plus an SDK interval. Nested a tests the sentinel for unlimited events, and b with its h lookup
 * turns priority codes into constants.
 */
package com.zalrobex.weplansdk;

/** Location settings of the coverage profile. */
public interface n3 {
    b getPriority();

    long getIntervalInMillis();

    long getMinIntervalInMillis();

    long getMaxWaitTime();

    long getExpirationDurationInMillis();

    int getMaxEvents();

    long getSdkIntervalInMillis();

    final class a {
        private a() {
        }

        /** Integer.MAX_VALUE events means no limit, as for WeplanLocationSettings. */
        public static boolean a(n3 settings) {
            // Only the exact sentinel counts: a cap of Integer.MAX_VALUE - 1 is still limited.
            return settings.getMaxEvents() == Integer.MAX_VALUE;
        }
    }

    /** Location priority, as its fused-location code. */
    enum b {
        HighAccuracy(100),
        BalancedPowerAccuracy(102),
        LowPower(104),
        NoPower(105);

        private final int value;

        b(int value) {
            this.value = value;
        }

        public int a() {
            return value;
        }

        public static final class h {
            private h() {
            }

            /** The priority of a code; BalancedPowerAccuracy for a code that names none, as LocationPriority.get. */
            public static b a(int value) {
                // Linear search over the four codes: 104 gives LowPower, while an unlisted code
                // such as 101 falls through to the default.
                for (b priority : values()) {
                    if (priority.value == value) {
                        return priority;
                    }
                }
                return BalancedPowerAccuracy;
            }
        }
    }
}
