/*
 * Sends a batch of network event counts to the endpoint configured under the network event tracker
 * key. The tracker config is looked up once, when the task is created. getUrl, buildQueryParams
 * and createRequestConfig all read that config, and each falls back to an empty string or a
 * default RequestConfig when it is missing. toJsonArray serialises the events into the query
 * parameters. onPostExecute reports success or failure to the callback based only on whether the
 * response text is non-empty.
 */
package app.tracking;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.NetworkEvent;
import core.MainAdHolder;
import core.TrackerConfigStore;
import data.TrackerConfig;
import logging.Logger;
import util.ApiUrls;
import util.RequestParams;
import util.StringHelper;

public final class SendNetworkTrackerTask extends NetworkTask {

    public SendNetworkTrackerTask(Context context, List<NetworkEvent> networkTrackers, NetworkTrackerCallback resultDelegate) {
        super(context);
        this.networkEvents = networkTrackers;
        this.resultDelegate = resultDelegate;
    }

    /**
     * Builds one object per event with network_id, event and count. An event whose fields fail to
     * serialise is logged and skipped, so the array can be shorter than the list. An empty list
     * yields an empty array.
     */
    public static JSONArray toJsonArray(List<NetworkEvent> networkTrackers) {
        JSONArray array = new JSONArray();
        for (NetworkEvent tracker : networkTrackers) {
            JSONObject json = new JSONObject();
            try {
                json.put("network_id", tracker.getNetworkId());
                json.put("event", tracker.getEvent());
                json.put("count", tracker.getCount());
            } catch (Throwable e) {
                Logger.error("Creating Tracking json failed", e);
                continue;
            }
            array.put(json);
        }
        return array;
    }

    public String onResultReceived(String s) {
        return s;
    }

    @Override
    public String buildQueryParams() {
        String queryParams = "";
        // Without a tracker config or a params template, no parameters are built and the query
        // stays empty.
        if (tracker != null && StringHelper.isNotEmpty(tracker.getParamsTemplate())) {
            queryParams = RequestParams.forNetworkTracker(
                    MainAdHolder.getInstance().getContext(),
                    tracker.getParamsTemplate(),
                    toJsonArray(networkEvents)
            );
        }

        return queryParams;
    }

    @Override
    public String getUrl() {
        String url = "";
        if (tracker != null && StringHelper.isNotEmpty(tracker.getUrl())) {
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
        if (tracker != null) {
            config.requestType = tracker.getRequestType();
        }
        return config;
    }

    public void onPostExecute(String result) {
        if (resultDelegate == null) {
            Logger.debug("resultDelegate for " + SendNetworkTrackerTask.class.getSimpleName() + " not present, cannot notify result!");
            return;
        }

        // Any non-empty body counts as success. The callback gets no payload, so the caller learns
        // only whether the send worked.
        if (StringHelper.isNotEmpty(result)) {
            resultDelegate.onSuccess(null);
        } else {
            resultDelegate.onFailure("failed to send network tracker data!");
        }
    }

    @Override
    public Object handleResult(String result) {
        onResultReceived(result);
        return result;
    }

    /**
     * Resolved through the shared store when the task is constructed. A null value here makes the
     * task build an empty URL and an empty query.
     */
    public TrackerConfig tracker = TrackerConfigStore.getInstance().getTracker("network_event_tracker");
    public List<NetworkEvent> networkEvents;
    public NetworkTrackerCallback resultDelegate;

    /**
     * Success carries Void and failure carries a message string.
     */
    public interface NetworkTrackerCallback extends TaskResultListener<Void, String> {

    }
}
