// Stand-in: Google Play services' Tasks (await: the task's result).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /**
     * Returns at once, whereas the Play services Tasks.await blocks for the result and throws
     * IllegalStateException when called on the main thread.
     */
    public static <T> T await(Task<T> task) {
        return task.getResult();
    }
}
