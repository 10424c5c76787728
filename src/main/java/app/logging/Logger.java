/*
 * Static wrappers over android.util.Log that put every message under the AdSdk tag, the tag a log
 * reader filters on. error with a throwable and logException write the same error entry.
 */
package app.logging;

import android.util.Log;

/**
 * The ad SDK's log, written to logcat under one tag.
 */
public final class Logger {
    private static final String TAG = "AdSdk";

    private Logger() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
