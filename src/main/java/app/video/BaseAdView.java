/*
 * Holds what every ad view shares and leaves the player to subclasses. initViews builds the views
 * through createView and then calls onReady, and registerViewListeners wires the mute and close
 * buttons. Player events move the progress bar and remainingTime and fire trackers through
 * trackEvent. Meanwhile, the CountDownTimer from scheduleTimer polls the position into onProgress.
 * closeAdView ends the ad once: it stops the timer, tracks a user close or skip, and tells the
 * PlaybackCallback.
 */
package app.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import com.pokkt.sdk.AdConfig;

import app.data.AdOffer;
import app.events.VideoEvent;
import app.logging.Logger;
import app.params.AdParams;
import app.session.AdSession;
import app.tracking.SendTrackerTask;
import app.views.PlayerView;

/**
 * An ad on screen: its session's offer, its views and their listeners, its progress timer,
 * event tracking and the close that reports back through the PlaybackCallback.
 */
public abstract class BaseAdView {

    public final Context context;
    public final AdOffer offer;
    public final AdParams adSettings;
    public final AdConfig adConfig;
    public final boolean isCached;
    public PlayerView playerView;
    /**
     * closeAdView and onPlaybackStarted call this without a null check, so it must be set before
     * playback starts or the ad closes.
     */
    public PlaybackCallback playbackCallback;
    /** A dialog over the ad, if one is open; resume waits while it shows. */
    public Dialog activeDialog;
    /**
     * Set when the play-button click is tracked and never cleared here, so it records whether that
     * click happened at least once.
     */
    public boolean playClickTracked = false;
    /**
     * Duration minus position, in getDuration's units, set by updateProgress; it becomes 0 once
     * onVideoCompleted runs.
     */
    public long remainingTime;
    private boolean active = false;
    /**
     * Once closeAdView sets this, nothing clears it, so the close runs only once and canResume
     * stays false afterwards.
     */
    private boolean closed = false;
    /**
     * Only one progress timer runs at a time: scheduleTimer cancels any old one before starting,
     * and stopTimers nulls it.
     */
    private CountDownTimer timer;

    public BaseAdView(Context context, AdSession session, AdParams adParams, AdConfig adConfig) {
        this.context = context;
        this.offer = session.getOffer();
        this.adSettings = adParams;
        this.adConfig = adConfig;
        this.isCached = adParams.isCached();
    }

    public abstract View createView();

    public abstract void setupAd(PlaybackCallback playbackCallback);

    public abstract void setupListeners();

    public abstract void play();

    public abstract void toggleMute(View view);

    public abstract void closeAd(boolean isAdFinished, boolean isClick);

    public abstract void onProgress(long progress);

    public abstract void pauseIfPlaying();

    public abstract void onStop();

    public abstract void onReady();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract long getRemainingTime();

    public abstract boolean isAdFinished();

    /**
     * Builds the views; a streamed video shows the buffer indicator until it plays.
     */
    public void initViews() {
        // The returned View is not kept. setViewVisibility and the listeners read playerView, so
        // createView must have set that field by now.
        createView();
        // A cached video starts without the indicator. A streamed one keeps it until
        // processMediaInfo or processBuffering hides it.
        if (!isCached) {
            setViewVisibility(PlayerView.TAG_BUFFER_PROGRESS_BAR, View.VISIBLE);
        }
        onReady();
    }

    /** The hardware volume keys set the music stream while the ad shows. */
    public void initAudio() {
        if (context instanceof Activity) {
            ((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
        }
    }

    public void registerViewListeners() {
        PlayerView.ScreenLayout screen = playerView.getScreenLayout();
        screen.getPokktAudioStateButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMute(view);
            }
        });
        screen.getPokktCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAdFinished decides what closeAdView tracks for this click: close after the
                // end, skip before it.
                closeAd(isAdFinished(), true);
            }
        });
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean canResume() {
        return active && !closed;
    }

    /**
     * Fires the offer's trackers for the event, each through a SendTrackerTask.
     */
    public void trackEvent(VideoEvent event) {
        // The flag is set before the null-offer check, so a play click counts even when no
        // trackers can fire.
        if (event == VideoEvent.VIDEO_EVENT_PLAY_BUTTON_CLICK) {
            playClickTracked = true;
        }
        if (offer == null) {
            return;
        }
        for (String url : offer.getTrackers(event.getEventName())) {
            Logger.debug("tracking " + event + ": " + url);
            new SendTrackerTask(context, url, event.getEventName()).execute();
        }
    }

    /** Shows the buffer indicator while the player buffers, hides it when it plays on. */
    public void processMediaInfo(int what) {
        // Info codes other than these three leave the indicator as it is.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setViewVisibility(PlayerView.TAG_BUFFER_PROGRESS_BAR, View.VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            setViewVisibility(PlayerView.TAG_BUFFER_PROGRESS_BAR, View.GONE);
        }
    }

    /** Shows the buffer indicator until the whole video is buffered. */
    public void processBuffering(int percent) {
        setViewVisibility(PlayerView.TAG_BUFFER_PROGRESS_BAR, percent < 100 ? View.VISIBLE : View.GONE);
    }

    public void setViewVisibility(String tag, int visibility) {
        // findViewWithTag searches playerView and its children; a tag that is not found is
        // ignored.
        View view = playerView.findViewWithTag(tag);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void openInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Closes the ad once: a close by the user tracks close, or skip before the end. Returns
     * false when the ad was already closed.
     */
    public boolean closeAdView(boolean isAdFinished, boolean isClick) {
        if (closed) {
            return false;
        }
        // closed is set before the trackers and the callback run, so any close they set off in
        // turn returns false.
        closed = true;
        stopTimers();
        if (isClick) {
            // A close that is not a click, such as one from onPlaybackFinished or onPlaybackError,
            // tracks neither event.
            trackEvent(isAdFinished ? VideoEvent.VIDEO_EVENT_CLOSE : VideoEvent.VIDEO_EVENT_SKIP);
        }
        playbackCallback.onPlaybackClosed();
        return true;
    }

    public void updateProgress(int position, int duration) {
        // setProgress takes the raw position, so the bar's max has to be on getDuration's scale.
        // For example, position 12000 of 30000 leaves remainingTime at 18000.
        playerView.getScreenLayout().getPokktVideoProgressBar().setProgress(position);
        remainingTime = duration - position;
    }

    /**
     * Calls onProgress with the position, ticksPerSecond times a second, for durationMs.
     */
    public void scheduleTimer(long durationMs, int ticksPerSecond) {
        stopTimers();
        // The interval is 1000 / ticksPerSecond in integer math: 4 gives 250 ms, 3 gives 333 ms,
        // and 0 throws ArithmeticException.
        timer = new CountDownTimer(durationMs, 1000 / ticksPerSecond) {
            @Override
            public void onTick(long millisUntilFinished) {
                onProgress(getCurrentPosition());
            }

            @Override
            public void onFinish() {
                // One last poll when the countdown ends reports the final position.
                onProgress(getCurrentPosition());
            }
        }.start();
    }

    public void stopTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** The player is starting: the progress bar shows where it starts from. */
    public void onPlayerStart(MediaPlayer mediaPlayer) {
        // Sets the bar and remainingTime once, so they are right before the first timer tick.
        updateProgress(getCurrentPosition(), getDuration());
    }

    public void onPlaybackStarted() {
        trackEvent(VideoEvent.VIDEO_EVENT_START);
        playbackCallback.onPlaybackReady();
    }

    public void onVideoCompleted() {
        ProgressBar progressBar = playerView.getScreenLayout().getPokktVideoProgressBar();
        // The bar is set to its max, not to the last position, so it reads full even if no tick
        // landed at the very end.
        progressBar.setProgress(progressBar.getMax());
        remainingTime = 0;
        trackEvent(VideoEvent.VIDEO_EVENT_COMPLETE);
    }

    /** Playback has ended: the ad closes. */
    public void onPlaybackFinished() {
        closeAd(isAdFinished(), false);
    }

    public void onPlaybackError() {
        trackEvent(VideoEvent.VIDEO_EVENT_PLAY_ERROR);
        // Closes the ad as unfinished and not clicked, after the play-error trackers have fired.
        closeAd(false, false);
    }
}
