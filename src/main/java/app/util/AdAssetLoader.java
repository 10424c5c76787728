/*
 * Downloads an offer's asset URLs one by one to files under the cache dir, named by getAssetFile.
 * Files that already exist are skipped, so a second call fetches only what is still missing. Any
 * download or write failure deletes the file, logs the error and moves on to the next URL.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.data.AdOffer;
import app.errors.NetworkException;
import app.logging.Logger;

/**
 * Downloads an offer's assets into the app's cache, once each. Blocking: call it off the main
 * thread.
 */
public final class AdAssetLoader {
    private AdAssetLoader() {
    }

    public static void loadAssets(Context context, AdOffer offer) {
        for (String url : offer.getAssetUrls()) {
            File file = getAssetFile(context, url);
            if (file.exists()) {
                continue;
            }
            try {
                byte[] bytes = HttpHelper.download(url);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                Logger.debug("asset loaded: " + url);
            } catch (NetworkException | IOException e) {
                // Without this delete, a half-written file would pass the exists check and never
                // be fetched again.
                file.delete();
                Logger.error("asset failed: " + url, e);
            }
        }
    }

    /** Where the asset of that URL is kept: cache dir/ad_assets/hash_name. */
    public static File getAssetFile(Context context, String url) {
        // The hash prefix keeps apart two URLs that end in the same file name, such as
        // .../a/logo.png and .../b/logo.png.
        String name = Integer.toHexString(url.hashCode()) + "_" + Uri.parse(url).getLastPathSegment();
        return new File(new File(context.getCacheDir(), "ad_assets"), name);
    }
}
