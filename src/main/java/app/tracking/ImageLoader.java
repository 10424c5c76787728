/*
 * Fetches an image's bytes on a ThreadUtils pool thread through HttpHelper.download and decodes
 * them with BitmapFactory. It then posts exactly one callback to the main looper, with either the
 * bitmap or a failure message. A network failure or a non-2xx status arrives as the
 * NetworkException's message. Bytes that cannot be decoded arrive as a "not an image" message that
 * names the URL.
 */
package app.tracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import app.errors.NetworkException;
import app.util.HttpHelper;
import app.util.ThreadUtils;

/**
 * Loads an image from its URL off the main thread and calls back on the main thread.
 */
public class ImageLoader {
    private final Context context;
    private final String url;
    private final ImageLoadCallback callback;

    public ImageLoader(Context context, String url, ImageLoadCallback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    public void load() {
        // The Handler is built before the work moves to the background thread, so both outcomes
        // post to the same main-thread Handler.
        final Handler main = new Handler(context.getMainLooper());
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = HttpHelper.download(url);
                    // decodeByteArray returns null instead of throwing for data it cannot decode,
                    // and the null check below turns that into onImageFailed.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                callback.onImageLoaded(bitmap);
                            } else {
                                callback.onImageFailed("not an image: " + url);
                            }
                        }
                    });
                } catch (final NetworkException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onImageFailed(e.getMessage());
                        }
                    });
                }
            }
        });
    }

    public interface ImageLoadCallback {
        void onImageLoaded(Bitmap bitmap);

        void onImageFailed(String error);
    }
}
