/*
 * Names the four location profiles; h.a parses a server name into one, and q3.c.a.b uses the
 * constant to pick settings.
 */
package com.zalrobex.weplansdk;

/** Location profile, as its raw server name. */
public enum p3 {
    NONE("none"),
    LOW("low"),
    BALANCED("balanced"),
    HIGH("high");

    private final String value;

    p3(String value) {
        this.value = value;
    }

    public String a() {
        return value;
    }

    public static final class h {
        private h() {
        }

        /** The profile of a raw name; BALANCED for a name that names none. */
        public static p3 a(String value) {
            for (p3 profile : values()) {
                // Case-sensitive: "HIGH" or null yields BALANCED, not HIGH.
                if (profile.value.equals(value)) {
                    return profile;
                }
            }
            return BALANCED;
        }
    }
}
