/*
 * Pairs each sensor kind with the lowercase name used for it; h.a converts a name back.
 */
package com.zalrobex.weplansdk;

/** A sensor type, as its raw server name. */
public enum c5 {
    Accelerometer("accelerometer"),
    Gyroscope("gyroscope"),
    Magnetometer("magnetometer"),
    Pressure("pressure"),
    Unknown("unknown");

    private final String value;

    c5(String value) {
        this.value = value;
    }

    public String a() {
        return value;
    }

    public static final class h {
        private h() {
        }

        /** The type of a raw name; Unknown for a name that names none. */
        public static c5 a(String value) {
            for (c5 type : values()) {
                // Case-sensitive: "Gyroscope" yields Unknown, and a null argument also yields
                // Unknown because equals(null) is false.
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return Unknown;
        }
    }
}
