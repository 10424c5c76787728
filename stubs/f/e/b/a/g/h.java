// Stand-in: Google Play services' Task under a shrunk name (j: getResult). The fused location stand-in
// completes its tasks before handing them out.
package f.e.b.a.g;

public final class h<T> {
    private final T result;

    public h(T result) {
        this.result = result;
    }

    public T j() {
        return result;
    }
}
