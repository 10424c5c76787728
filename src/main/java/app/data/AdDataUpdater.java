/*
 * Static helpers over data the ad calls carry: the current session id, read through MainAdHolder,
 * and the IGA DPS value, kept under one key in the private ad_data preferences file.
 */
package app.data;

import android.content.Context;

import java.util.UUID;

import app.core.MainAdHolder;
import app.session.AdSession;

/**
 * The SDK's data that the ad calls carry.
 */
public final class AdDataUpdater {
    private static final String PREFS = "ad_data";
    private static final String KEY_IGA_DATA = "iga_dps";

    private AdDataUpdater() {
    }

    /** The id of the held ad's session; null while no ad is held. */
    public static UUID getSessionId() {
        AdSession session = MainAdHolder.getInstance().getSession();
        return session != null ? session.getId() : null;
    }

    /** Keeps the IGA service's data (its DPS value) in the SDK's preferences. */
    public static void updateIgaData(Context context, String isDPS) {
        // apply() writes to disk later but updates the in-memory preferences at once, so a
        // getIgaData right after sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGA_DATA, isDPS).apply();
    }

    /** The IGA data last kept; null before any. */
    public static String getIgaData(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGA_DATA, null);
    }
}
