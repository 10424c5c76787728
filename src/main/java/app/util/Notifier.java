/*
 * Wraps Toast.makeText for a short toast; call it from a thread that has a Looper, usually the
 * main thread.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public final class Notifier {
    private Notifier() {
    }

    /**
     * Shows the message to the user as a short toast.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
