/*
 * A ContentObserver that forwards every change notification to one callback and passes on neither
 * selfChange nor a URI. When a handler is given at construction, notifications are delivered on
 * that handler's thread.
 */
package app.observer;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches a settings URI (the device volume lives in system settings) and reports each change.
 */
public class VolumeObserver extends ContentObserver {
    private final VolumeObserverCallback callback;

    public VolumeObserver(Handler handler, VolumeObserverCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange) {
        // selfChange is dropped, so the callback cannot tell its own changes from others'.
        callback.onChange();
    }

    public interface VolumeObserverCallback {
        void onChange();
    }
}
