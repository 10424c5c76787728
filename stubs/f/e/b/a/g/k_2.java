// Stand-in: Google Play services' Tasks under its shrunk name (a: await, the task's result).
package f.e.b.a.g;

public final class k_2 {
    private k_2() {
    }

    public static <T> T a(h<T> task) {
        return task.j();
    }
}
