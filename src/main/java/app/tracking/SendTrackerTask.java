/*
 * Fires a single tracker URL with a GET request and, when that fails, reports the failure to a
 * separate endpoint configured under the failed tracker key. doInBackground is overridden to make
 * the request directly through HttpHelper. It calls getUrl, which trims the URL and fills in the
 * session id placeholder, and it returns the body of a successful response. An unsuccessful
 * response or an exception leads to sendFailedTracker, whose URL buildFallbackUrl builds from the
 * failed tracker config with the original URL and trackingParam embedded. onPostExecute does
 * nothing, so outcomes reach only the log.
 */
package app.tracking;

import android.content.Context;

import java.util.UUID;

import app.data.AdDataUpdater;
import app.core.MainAdHolder;
import app.core.TrackerConfigStore;
import app.data.TrackerConfig;
import app.errors.NetworkException;
import app.logging.Logger;
import app.util.ApiUrls;
import app.util.HttpHelper;
import app.util.RequestParams;
import app.util.StringHelper;

public final class SendTrackerTask extends NetworkTask {

    public SendTrackerTask(Context context, String url, String trackingParam) {
        super(context);
        this.url = url;
        this.trackingParam = trackingParam;
    }

    public String onResultReceived(String s) {
        return s;
    }

    @Override
    public String buildQueryParams() {
        return "";
    }

    @Override
    public String getUrl() {
        // The trimmed value is written back to the field, so later calls and the fallback see the
        // trimmed URL.
        url = url.trim();
        try {
            if (url.contains("[POKKT_SESSION_ID]")) {
                UUID pokktSessionId = AdDataUpdater.getSessionId();
                // The placeholder becomes the current session id, or is removed when there is
                // none; for example, a URL ending in 's=' plus the placeholder ends in just 's='
                // when no session exists.
                url = url.replace("[POKKT_SESSION_ID]", pokktSessionId != null ? pokktSessionId.toString() : "");
            }
        } catch (Exception e) {
            // If filling the placeholder throws, the fallback URL is returned in place of the
            // tracker URL, so the request goes to the failure report endpoint.
            return buildFallbackUrl(url);
        }

        return url;
    }

    @Override
    public RequestConfig createRequestConfig() {
        RequestConfig config = new RequestConfig();
        return config;
    }

    public final String buildFallbackUrl(String url) {
        String fallbackUrl = "";

        // All four values must be present, otherwise the result is an empty string.
        if (tracker != null && StringHelper.isNotEmpty(url) && StringHelper.isNotEmpty(tracker.getUrl()) && StringHelper.isNotEmpty(tracker.getParamsTemplate())) {
            String baseUrl = tracker.getUrl();
            String baseUrlToReplace = ApiUrls.baseUrl;
            // Swap the default API base for the configured one when it carries the override marker
            if (baseUrlToReplace.contains(ApiUrls.overrideMarker))
                baseUrl = baseUrl.replace("https://vdo.sampleco.example/api/", baseUrlToReplace);
            // The fallback is the configured base followed by the parameters built from the
            // template, the failed URL and trackingParam.
            fallbackUrl = baseUrl + RequestParams.forFailedTracker(MainAdHolder.getInstance().getContext(), tracker.getParamsTemplate(), url, this.trackingParam);
            Logger.verbose("Calling SendTrackerTask Failed with url " + fallbackUrl);
        }
        return fallbackUrl;
    }

    @Override
    public String doInBackground(Void... values) {
        String tag = SendTrackerTask.class.getSimpleName();
        Logger.debug("executing " + tag + "...");

        String url = null;
        try {
            url = getUrl();
            Logger.verbose("Calling SendTrackerTask with url " + url);
            Logger.debug("Calling SendTrackerTask with url " + url);

            // Only a response marked as success ends the task normally, with its body passed
            // through onResultReceived and returned.
            TrackerResponse response = HttpHelper.get(url);
            Logger.debug(tag + ", response: " + response.toString());

            if (response.success) {
                Logger.info("successfully sent tracker!");

                String result = onResultReceived(response.body);
                return result;
            } else {
                Logger.info("failed to send tracker!");
                sendFailedTracker(url);
            }
        } catch (Exception pe) {
            // Exceptions from getUrl and from the request both lead to a failure report. url is
            // still null when getUrl itself threw.
            sendFailedTracker(url);
            Logger.error("failed to execute " + tag + "!", pe);
        }
        return null;
    }

    public void onPostExecute(String result) {
    }

    @Override
    public Object handleResult(String result) {
        onResultReceived(result);
        return result;
    }

    /**
     * Only NetworkException is caught here. Any other exception from building or sending the
     * fallback request propagates to the caller.
     */
    public final void sendFailedTracker(String url) {
        try {
            String fallbackUrl = buildFallbackUrl(url);
            Logger.debug("Calling SendFailedTrackerTask with url " + fallbackUrl);
            TrackerResponse response = HttpHelper.get(fallbackUrl);
            Logger.debug("SendFailedTracker response: " + response.toString());
        } catch (NetworkException pe) {
            Logger.error("SendFailedTracker failed with ", pe);
        }
    }

    public String url;
    public String trackingParam;
    /**
     * Config for the failure report endpoint, read once when the task is built.
     */
    public TrackerConfig tracker = TrackerConfigStore.getInstance().getTracker("failed_tracker");
}
