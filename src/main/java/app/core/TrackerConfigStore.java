/*
 * A singleton map from tracker name to the TrackerConfig stored under it. A later put under the
 * same name replaces the earlier config, and a null put makes getTracker return null, as for a
 * name never put.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import app.data.TrackerConfig;

/**
 * The tracker configs by name, e.g. "failed_tracker".
 */
public final class TrackerConfigStore {
    private static final TrackerConfigStore INSTANCE = new TrackerConfigStore();
    private final Map<String, TrackerConfig> trackers = new HashMap<>();

    public static TrackerConfigStore getInstance() {
        return INSTANCE;
    }

    /** Null when no config of that name exists. */
    public TrackerConfig getTracker(String name) {
        return trackers.get(name);
    }

    /** Stores the config under its name, as the server sent it (null: none). */
    public void putTracker(String name, TrackerConfig config) {
        trackers.put(name, config);
    }
}
