/*
 * Takes the session, params and config from the MainAdHolder singleton and builds a VideoAdView
 * with itself as the PlaybackCallback. It then shows the view's playerView and starts the player.
 * Lifecycle calls are forwarded: attach on resume; pause, the pause notice and detach on pause;
 * stop on stop; release on destroy. Without a session the activity finishes at once, and a close
 * reported by the view finishes it too.
 */
package app.video;

import android.app.Activity;
import android.os.Bundle;

import app.core.MainAdHolder;
import app.session.AdSession;

/**
 * The SDK's ad screen: shows the ad that MainAdHolder holds, and finishes when it closes.
 */
public class AdActivity extends Activity implements PlaybackCallback {
    public VideoAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainAdHolder holder = MainAdHolder.getInstance();
        AdSession session = holder.getSession();
        if (session == null) {
            finish();
            return;
        }
        adView = new VideoAdView(this, session, holder.getParams(), holder.getConfig());
        adView.setupAd(this);
        setContentView(adView.playerView);
        adView.initPlayer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.attachToActivity(this);
    }

    @Override
    protected void onPause() {
        adView.pauseIfPlaying();
        adView.onActivityPaused(this);
        adView.detachFromActivity(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        adView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Calling finish inside onCreate skips straight to onDestroy, so adView can be null here.
        // onResume, onPause and onStop never run in that case.
        if (adView != null) {
            adView.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onPlaybackReady() {
    }

    @Override
    public void onVolumeChanged(boolean muted, boolean isUserInteraction) {
    }

    @Override
    public void onPlaybackClosed() {
        finish();
    }
}
