/*
 * A singleton shared by the whole process passes an ad from the caller of setAd to the ad screen,
 * which reads the session, params, config and application context back through the getters. For
 * IGA it keeps the service's context and a map of contents by id. fetchIgaAssets and trackIgaClick
 * look the content up there, so putIgaContent must have run for that id first. No access to these
 * fields is synchronised.
 */
package app.core;

import android.content.Context;

import com.pokkt.sdk.AdConfig;

import java.util.HashMap;
import java.util.Map;

import app.data.AdOffer;
import app.events.VideoEvent;
import app.logging.Logger;
import app.params.AdParams;
import app.session.AdSession;
import app.tracking.SendTrackerTask;
import app.util.AdAssetLoader;
import app.util.ThreadUtils;

/**
 * Holds the SDK's context and the ad that the ad screen (AdActivity) shows next, and for the IGA
 * service its context and the contents that it may ask about.
 */
public final class MainAdHolder {
    /**
     * Created eagerly; every caller shares its fields.
     */
    private static final MainAdHolder INSTANCE = new MainAdHolder();

    private Context context;
    private AdSession session;
    private AdParams params;
    private AdConfig config;
    private Context igaContext;
    /**
     * Keyed by AdOffer id; putting a content whose id is already present replaces the earlier one.
     */
    private final Map<String, AdOffer> igaContents = new HashMap<>();

    public static MainAdHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Holds the ad for the ad screen; starting AdActivity shows it.
     */
    public void setAd(Context context, AdSession session, AdParams params, AdConfig config) {
        // The application context is kept rather than the caller's, so holding it does not keep an
        // activity alive.
        this.context = context.getApplicationContext();
        // Each call overwrites the previous ad; only the latest one is held.
        this.session = session;
        this.params = params;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public AdSession getSession() {
        return session;
    }

    public AdParams getParams() {
        return params;
    }

    public AdConfig getConfig() {
        return config;
    }

    public Context getIgaContext() {
        return igaContext;
    }

    /** Set when the IGA service is connected, null when it is gone. */
    public void setIgaContext(Context igaContext) {
        this.igaContext = igaContext;
    }

    /** Makes the IGA content known under its id. */
    public void putIgaContent(AdOffer content) {
        igaContents.put(content.getId(), content);
    }

    /** Loads the assets of that IGA content in the background; an unknown content loads nothing. */
    public void fetchIgaAssets(String contentId) {
        final AdOffer content = igaContents.get(contentId);
        // The context is read once into a local, so the task uses the value seen at the check even
        // if setIgaContext runs meanwhile.
        final Context context = igaContext;
        // A missing context takes this path too, though the message names only the content.
        if (content == null || context == null) {
            Logger.error("IGA content " + contentId + " unknown, no assets fetched");
            return;
        }
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                AdAssetLoader.loadAssets(context, content);
            }
        });
    }

    /** Fires the click trackers of that IGA content, the program id as tracking parameter. */
    public void trackIgaClick(int programId, String contentId) {
        AdOffer content = igaContents.get(contentId);
        if (content == null) {
            Logger.error("IGA content " + contentId + " unknown, click of program " + programId + " not tracked");
            return;
        }
        // Click trackers are the URLs stored under the view-click event's name, matched
        // case-sensitively.
        String event = VideoEvent.VIDEO_EVENT_VIEW_CLICK.getEventName();
        for (String url : content.getTrackers(event)) {
            // One request per URL, with programId passed as text; for example, 42 becomes "42".
            new SendTrackerTask(igaContext, url, String.valueOf(programId)).execute();
        }
    }
}
