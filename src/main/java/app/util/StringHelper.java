/*
 * Null and zero-length strings count as empty; strings made only of spaces do not.
 */
package app.util;

public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && value.length() > 0;
    }
}
