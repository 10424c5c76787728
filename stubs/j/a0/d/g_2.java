// Stand-in: the Kotlin runtime's default-constructor marker under its shrunk name.
package j.a0.d;

public final class g_2 {
    private g_2() {
    }
}
