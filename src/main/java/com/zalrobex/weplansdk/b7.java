/*
 * Gives each alarm kind its integer code; j.a turns a code back into a constant.
 */
package com.zalrobex.weplansdk;

/** The kind of alarm that repeats the interval work, as its raw server value. */
public enum b7 {
    Unknown(-1),
    Exact(1),
    Inexact(2);

    private final int value;

    b7(int value) {
        this.value = value;
    }

    public int a() {
        return value;
    }

    public static final class j {
        private j() {
        }

        /** The type of a raw value; Unknown for a value that names none. */
        public static b7 a(int value) {
            // Linear search: a code such as 0 or 3 matches nothing and yields Unknown, whose own
            // code is -1.
            for (b7 type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Unknown;
        }
    }
}
