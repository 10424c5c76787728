/*
 * Sends a session details JSON object to the endpoint configured under the session tracker key.
 * The tracker config is read when the task is constructed. That config drives the URL, the query
 * built from its params template, and the request type. The whole JSON object is handed to
 * RequestParams as a single string. onPostExecute tells the callback success for any non-empty
 * response and failure otherwise.
 */
package app.tracking;

import android.content.Context;

import org.json.JSONObject;

import core.MainAdHolder;
import core.TrackerConfigStore;
import data.TrackerConfig;
import logging.Logger;
import util.ApiUrls;
import util.RequestParams;
import util.StringHelper;

public final class SendSessionDetailsTask extends NetworkTask {

    public SendSessionDetailsTask(
            Context context,
            JSONObject sessionDetails,
            SessionDetailsCallback resultDelegate
    ) {
        super(context);
        this.sessionDetails = sessionDetails;
        this.resultDelegate = resultDelegate;
    }

    public String onResultReceived(String s) {
        return s;
    }

    @Override
    public String buildQueryParams() {
        String queryParams = "";
        // Once a template exists, sessionDetails must be non-null, because its toString is called
        // here.
        if (tracker != null && StringHelper.isNotEmpty(tracker.getParamsTemplate())) {
            queryParams = RequestParams.forSessionTracker(
                    MainAdHolder.getInstance().getContext(),
                    tracker.getParamsTemplate(),
                    sessionDetails.toString()
            );
        }

        return queryParams;
    }

    @Override
    public String getUrl() {
        String url = "";
        // Unlike the network event task, a missing params template also yields an empty URL here,
        // not just an empty query.
        if (tracker != null && StringHelper.isNotEmpty(tracker.getParamsTemplate())
                && StringHelper.isNotEmpty(tracker.getUrl())) {
            url = tracker.getUrl();
            String baseUrlToReplace = ApiUrls.baseUrl;
            // Swap the default API base for the configured one when it carries the override marker
            if (baseUrlToReplace.contains(ApiUrls.overrideMarker))
                url = url.replace("https://vdo.sampleco.example/api/", baseUrlToReplace);
        }
        return url;
    }

    @Override
    public RequestConfig createRequestConfig() {
        RequestConfig config = new RequestConfig();
        // Without a tracker config, the request keeps RequestConfig's default type.
        if (tracker != null) {
            config.requestType = tracker.getRequestType();
        }
        return config;
    }

    public void onPostExecute(String result) {
        if (resultDelegate == null) {
            Logger.debug("resultDelegate for " + SendSessionDetailsTask.class.getSimpleName() + " not present, cannot notify result!");
            return;
        }

        // Any non-empty body counts as success, and the callback receives no payload.
        if (StringHelper.isNotEmpty(result)) {
            resultDelegate.onSuccess(null);
        } else {
            resultDelegate.onFailure("failed to send session data!");
        }
    }

    @Override
    public Object handleResult(String result) {
        onResultReceived(result);
        return result;
    }

    /**
     * Looked up once per task instance, so later config changes affect only tasks created
     * afterwards.
     */
    public TrackerConfig tracker = TrackerConfigStore.getInstance().getTracker("session_tracker");
    public JSONObject sessionDetails;
    public SessionDetailsCallback resultDelegate;

    public interface SessionDetailsCallback  extends TaskResultListener<Void, String> {

    }
}
