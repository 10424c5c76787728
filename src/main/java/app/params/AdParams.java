/*
 * Holds three show settings, fixed at construction: the cache id, whether the ad plays from cache
 * or is streamed, and whether the offer's assets load too. BaseAdView copies the cached flag when
 * it is built.
 */
package app.params;

/**
 * How the ad is to be shown: from the cache of that cache id or streamed, and whether the
 * offer's assets load alongside.
 */
public class AdParams {
    private final String cacheId;
    private final boolean cached;
    private final boolean loadAssets;

    public AdParams(String cacheId, boolean cached, boolean loadAssets) {
        this.cacheId = cacheId;
        this.cached = cached;
        this.loadAssets = loadAssets;
    }

    public String getCacheId() {
        return cacheId;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean shouldLoadAssets() {
        return loadAssets;
    }
}
