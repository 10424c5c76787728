package app.data;

import java.util.UUID;

import app.core.MainAdHolder;
import app.session.AdSession;

/**
 * The SDK's data that the ad calls carry.
 */
public final class AdDataUpdater {
    private AdDataUpdater() {
    }

    /** The id of the held ad's session; null while no ad is held. */
    public static UUID getSessionId() {
        AdSession session = MainAdHolder.getInstance().getSession();
        return session != null ? session.getId() : null;
    }
}
