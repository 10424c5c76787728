package app.core;

import android.content.Context;

import com.pokkt.sdk.AdConfig;

import app.params.AdParams;
import app.session.AdSession;

/**
 * Holds the SDK's context and the ad that the ad screen (AdActivity) shows next.
 */
public final class MainAdHolder {
    private static final MainAdHolder INSTANCE = new MainAdHolder();

    private Context context;
    private AdSession session;
    private AdParams params;
    private AdConfig config;

    public static MainAdHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Holds the ad for the ad screen; starting AdActivity shows it.
     */
    public void setAd(Context context, AdSession session, AdParams params, AdConfig config) {
        this.context = context.getApplicationContext();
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
}
