// Stand-in: the Kotlin runtime's parameter null check (Intrinsics) under its shrunk name.
package j.a0.d;

public final class i_2 {
    private i_2() {
    }

    public static void e(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
