/*
 * Keeps one shared cached thread pool, which reuses idle threads and grows without bound. Also
 * wraps URLUtil.isNetworkUrl, which accepts only http and https URLs.
 */
package app.util;

import android.webkit.URLUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadUtils() {
    }

    /**
     * Runs the task on a background thread.
     */
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }
}
