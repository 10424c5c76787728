/*
 * Mutable holder for one offer. Trackers are kept as a list per event name, created on the first
 * add, so adding the same URL twice keeps both copies. The getters hand out the live lists of hot
 * spots and asset URLs, so a caller that changes them changes the offer.
 */
package app.data;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.hotspot.HotSpotInfo;

/**
 * An ad (or IGA content): its video, hot spots placed at one position, assets, and tracker URLs
 * by tracking event name (matched case-sensitively).
 */
public class AdOffer {
    private final String id;
    private final String videoUrl;
    /**
     * Both coordinates read 0 until setPosition is called.
     */
    private double xPosition;
    private double yPosition;
    private final List<HotSpotInfo> hotSpots = new ArrayList<>();
    private final List<String> assetUrls = new ArrayList<>();
    private final Map<String, List<String>> trackers = new HashMap<>();

    public AdOffer(String id, String videoUrl) {
        this.id = id;
        this.videoUrl = videoUrl;
    }

    public String getId() {
        return id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Where the video of this offer is cached for that cache id:
     * cache dir/cacheId/offer id.mp4.
     */
    public String getCachedVideoPath(Context context, String cacheId) {
        // For example, cache id main and offer id offer1 give <cacheDir>/main/offer1.mp4; the
        // directory is not created here.
        return new File(new File(context.getCacheDir(), cacheId), id + ".mp4").getPath();
    }

    public void setPosition(double x, double y) {
        xPosition = x;
        yPosition = y;
    }

    public double getXPosition() {
        return xPosition;
    }

    public double getYPosition() {
        return yPosition;
    }

    public List<HotSpotInfo> getHotSpots() {
        return hotSpots;
    }

    public void addHotSpot(HotSpotInfo hotSpot) {
        hotSpots.add(hotSpot);
    }

    public List<String> getAssetUrls() {
        return assetUrls;
    }

    public void addAssetUrl(String url) {
        assetUrls.add(url);
    }

    /** The URLs to call when the event of that name happens; none when the name has none. */
    public List<String> getTrackers(String eventName) {
        List<String> urls = trackers.get(eventName);
        // An unknown name returns the shared immutable empty list rather than null, so callers can
        // loop without a check.
        return urls != null ? urls : Collections.<String>emptyList();
    }

    public void addTracker(String eventName, String url) {
        List<String> urls = trackers.get(eventName);
        // The first URL for a name creates its list; later ones append in order.
        if (urls == null) {
            urls = new ArrayList<>();
            trackers.put(eventName, urls);
        }
        urls.add(url);
    }
}
