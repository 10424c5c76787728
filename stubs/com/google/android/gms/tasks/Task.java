// Stand-in: Google Play services' Task. The fused location stand-in completes its tasks before handing
// them out.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * Never fails here, whereas the Play services getResult throws RuntimeExecutionException for a
     * failed task.
     */
    public T getResult() {
        return result;
    }
}
