/*
 * Fills a query template by text replacement. Every occurrence of each placeholder is replaced,
 * and all other text, unknown placeholders included, stays as written.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

public final class RequestParams {
    private RequestParams() {
    }

    /**
     * Fills the failed tracker's query template: [URL] becomes the failed URL, [TRACKING_PARAM]
     * the tracking parameter and [PACKAGE_NAME] the app's package, each URL-encoded.
     */
    public static String forFailedTracker(Context context, String template, String url, String trackingParam) {
        // A null tracking parameter or context leaves that value empty: "pkg=[PACKAGE_NAME]" with
        // a null context becomes "pkg=".
        return template
                .replace("[URL]", Uri.encode(url))
                .replace("[TRACKING_PARAM]", Uri.encode(trackingParam == null ? "" : trackingParam))
                .replace("[PACKAGE_NAME]", context == null ? "" : Uri.encode(context.getPackageName()));
    }
}
