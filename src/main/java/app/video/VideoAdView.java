/*
 * Plays a video ad with the Android MediaPlayer, drawing frames onto a GL surface through a
 * surface controller, and tracks mute, pause, click and completion events. setupAd must run first
 * to build the views and the volume observer; initPlayer then creates the surface controller, the
 * player and its listeners and calls play, which sets the data source and prepares asynchronously.
 * When preparation finishes, startPlayback and resetPlaybackUi lead to resumePlayback, which seeks
 * to savedPosition and starts. attachToActivity and detachFromActivity register and unregister the
 * volume observer and resume or pause the player, sharing mediaPlayer, savedPosition, prepared,
 * muted and savedVolume across all these paths.
 */
package app.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.pokkt.sdk.AdConfig;

import app.events.VideoEvent;
import app.tracking.ImageLoader;
import app.params.AdParams;
import app.logging.Logger;
import app.observer.VolumeObserver;
import app.hotspot.HotSpotData;
import app.hotspot.HotSpotInfo;
import app.session.AdSession;
import app.views.PlayerView;
import app.util.AdAssetLoader;
import app.util.Notifier;
import app.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Video Player Controller Class extends {@link BaseAdView} logs all the video
 * related events, controls the play-pause-resume actions and handles all the
 * player states.
 * 
 */
public class VideoAdView extends BaseAdView {

    /**
     * Set to null after completion, error or release, so every method checks it before touching
     * the player.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Position in milliseconds restored by resumePlayback with seekTo; reset to 0 by
     * releasePlayer.
     */
    public int savedPosition;
    public AudioManager audioManager;
    /**
     * Music-stream volume captured in initAudio or syncMuteWithVolume and written back on unmute
     * and in closeAd.
     */
    public int savedVolume;
    public VolumeObserver volumeObserver;

    public boolean muted = false;
    /**
     * Set only in onPrepared and cleared in releasePlayer; gates getDuration, resumePlayback and
     * touch forwarding.
     */
    public boolean prepared = false;
    /**
     * Set when playback completes and reported by isAdFinished; cleared again by startPlayback.
     */
    public boolean completed = false;

    /**
     * Created by initPlayer from createSurfaceController and reached through the null-checked
     * calls in the lifecycle methods.
     */
    public com.pokkt.a.a.b.h_2 surfaceController;

    /**
     * @param ctx         Context
     * @param sess        AdSession Object
     * @param adParams    Ad Parameters
     * @param adventures Ad configuration
     */
    public VideoAdView(Context ctx, AdSession sess, AdParams adParams, AdConfig adventures) {
        super(ctx, sess, adParams, adventures);
    }

    @Override
    public View createView() {
        playerView = new PlayerView(context);
        return playerView;
    }

    public void detachFromActivity(Activity activity) {
        // Saves the position before the observer is removed, so a later attachToActivity can
        // resume from the same point.
        pauseAndSave();
        setActive(false);
        context.getContentResolver().unregisterContentObserver(volumeObserver);
        if (surfaceController != null) {
            surfaceController.p(activity);
        }
    }

    /**
     * Configures the media player
     * 
     * @return void
     */
    @Override
    public void setupListeners() {
        // Below API 17 (JELLY_BEAN_MR1) buffering is followed through the percentage callback;
        // from API 17 on, player info codes go to processMediaInfo instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(final MediaPlayer tMediaPlayer,
                                              final int tPercent) {
                    handleBuffering(tPercent);
                }
            });
        } else {
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer1, int i, int i1) {
                    handleMediaInfo(i);
                    // Returning true marks each info code as handled.
                    return true;
                }
            });
        }

        mediaPlayer
                .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(final MediaPlayer tS) {
                        // Must be set before startPlayback, because getDuration returns 0 and
                        // resumePlayback refuses to start while prepared is false.
                        prepared = true;
                        // Start playback from savedPosition
                        startPlayback(tS);
                    }
                });

        mediaPlayer
                .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(final MediaPlayer tS) {
                        // Set before the null check, so isAdFinished reports true even if the
                        // callback gets no player.
                        completed = true;
                        if (tS == null) {
                            return;
                        }
                        // The buffering listener is only installed below API 17, so it only needs
                        // clearing there.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                            tS.setOnBufferingUpdateListener(null);
                        tS.stop();
                        tS.release();
                        // Nulling the field makes isMediaPlaying, getDuration and setVolumeLevel
                        // treat the released player as absent.
                        mediaPlayer = null;
                        stopTimers();
                        finishPlaybackState();
                    }
                });

        playerView.getPokktPlayerContainer().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!prepared) {
                    // Touches are consumed but ignored until the video is prepared, then handed to
                    // the surface controller.
                    return true;
                }
                surfaceController.h(event);
                return true;
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(final MediaPlayer mp, final int what, final int extra) {
                Logger.error("Media Player Error. what : " + what + " extra : "
                        + extra);
                Logger.error("error playing video media, try again later!");
                if (mp != null) {
                    // reset, not stop: stop is refused in the error state.
                    mp.reset();
                    mp.release();
                    mediaPlayer = null;
                }
                stopTimers();
                abortPlayback();
                // Returning true tells MediaPlayer the error was handled, so the completion
                // listener is not called as well.
                return true;
            }
        });
        // Runs after all player listeners are installed, so this method needs mediaPlayer and
        // playerView to exist already.
        registerViewListeners();
    }

    public void onVideoDestroyed() {

    }

    /**
     * forwards the media info state
     *
     * @param what
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final void handleMediaInfo(int what) {
        processMediaInfo(what);
    }

    /**
     * handles different cases of media buffering state
     * 
     * @param tPercent
     */
    public final void handleBuffering(final int tPercent) {
        processBuffering(tPercent);
    }

    /**
     * Starts the video playback from the streamed or the cached video file
     */
    @Override
    public void play() {

        // Tracks the play-button event only while playClickTracked is false; this class never sets
        // that flag itself.
        if(!playClickTracked){
            trackEvent(VideoEvent.VIDEO_EVENT_PLAY_BUTTON_CLICK);
        }

        try {
            // Without an offer there is no video to load, so playback is reported as an error
            // before any audio setup.
            if (offer == null) {
                abortPlayback();
                return;
            }
            // Audio is set up before the source is set, so muted already holds its value when
            // onPrepared applies it.
            initAudio();
            String videoUrl = "";
            // A streamed ad plays straight from the offer URL; a cached one resolves a local path
            // from the cache id and is only played if that file exists.
            if (!isCached) {
                videoUrl = offer.getVideoUrl();
                setVideoSource(Uri.parse(videoUrl));
            } else {
                videoUrl = offer.getCachedVideoPath(
                        context.getApplicationContext(), adSettings.getCacheId());
                Logger.debug("videoUrl: " + videoUrl);
                File file = new File(videoUrl);
                if (!file.exists()) {
                    Logger.debug("Video File does not exist");
                    trackEvent(VideoEvent.VIDEO_EVENT_FILE_ERROR);
                    // After closing, control still falls through to the optional asset loading
                    // below.
                    closeAd(false,false);
                } else {
                    setVideoSource(Uri.parse(videoUrl));
                }
            }

            if (adSettings.shouldLoadAssets()) {
                // Assets are loaded on a background thread so that play returns without waiting
                // for them.
                ThreadUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        AdAssetLoader.loadAssets(context, offer);
                    }
                });
            }
        } catch (final IOException tE) {
            Logger.logException("Video Player Initialization Failed !", tE);
            Logger.debug("Cannot play this Ad");
            abortPlayback();
        } catch (final Throwable tE) {
            Logger.logException("getVideoURL Failed !", tE);
            trackEvent(VideoEvent.VIDEO_EVENT_FILE_ERROR);
            closeAd(false,false);
        }
    }

    /**
     * opens the url on browser while the video is playing
     * 
     * @param url
     */
    public final void openUrl(String url) {
        // A click opens the URL only when it passes validation and the video is actually playing,
        // so hotspot taps while paused or before preparation do nothing; the click is tracked
        // after the browser is opened.
        if (ThreadUtils.isValidUrl(url)) {
            try {
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    Logger.debug("media is not playing.return");
                    return;
                }
                Logger.debug("url found, opening it...");
                openInBrowser(url);
                trackEvent(VideoEvent.VIDEO_EVENT_VIEW_CLICK);
            } catch (Throwable e) {
                Logger.logException(e.getMessage(), e);
            }
        }
    }

    @Override
    public void toggleMute(View view) {
        try {
            boolean mute = true;
            if (muted) {
                Logger.debug("UnMute The Player");
                trackEvent(VideoEvent.VIDEO_EVENT_UNMUTE);
                // set the player volume to max
                setVolumeLevel(1, 1);
                if (savedVolume < 3) {
                    savedVolume = 3;
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        savedVolume, 0);
                muted = false;
                mute = false;
            } else {
                Logger.debug("Mute The Player");
                trackEvent(VideoEvent.VIDEO_EVENT_MUTE);
                setVolumeLevel(0, 0);
                muted = true;
                mute = true;
            }
            // Any failure, including from the audio manager, is only logged and leaves the icon
            // unchanged.
            updateAudioIcon(mute);
        } catch (final Throwable tE) {
            Logger.error("Mute Failed");
        }
    }

    public final void updateAudioIcon(boolean isMuted) {
        // The button is checked when sound is on, hence the inverted flag.
        playerView.getScreenLayout().getPokktAudioStateButton().setChecked(!isMuted);
    }

    /**
     * Closes the ad and restores the saved stream volume
     * 
     * @param isAdFinished boolean
     */
    @Override
    public void closeAd(boolean isAdFinished,boolean isClick) {
        // The saved stream volume is written back only when closeAdView reports that the view was
        // actually closed.
        if (closeAdView(isAdFinished,isClick)) {
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        savedVolume, 0);
            }
        }
        Logger.debug("Video Closed");
    }

    @Override
    public void onProgress(long progress) {
        {
            // The progress argument is not used; the bar is fed the player's own position and
            // duration, and only while it is playing.
            if (isMediaPlaying()) {
                updateProgress(getCurrentPosition(),getDuration());
            }
        }
    }

    public void pauseSurfaceController() {
        if (surfaceController != null) {
            surfaceController.n();
        }
    }

    public final boolean isMediaPlaying() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        }
        return false;
    }

    // returns the larger of the saved and the current player position
    @Override
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            int player_position = mediaPlayer.getCurrentPosition();
            // Keeps progress from moving backwards: with savedPosition 12000 and a player
            // reporting 500 right after a restart, 12000 is returned.
            return savedPosition > player_position ? savedPosition : player_position;
        }
        return 0;
    }

    @Override
    public long getRemainingTime() {
        // Stored in the inherited remainingTime field as well as returned; for example 30000 -
        // 12000 gives 18000 ms.
        remainingTime = (long)getDuration() - getCurrentPosition();
        return remainingTime;
    }

    public final void finishPlaybackState() {
        // The completion callback runs before the finished callback.
        onVideoCompleted();
        onPlaybackFinished();
    }

    public final void abortPlayback() {
        onPlaybackError();
    }

    public final void startPlayback(MediaPlayer mediaPlayer) {
        // Cleared so a replayed player is not reported as finished.
        completed = false;
        this.mediaPlayer = mediaPlayer;
        // Sets the view's aspect ratio from the video size, for example 1920 / 1080.0 ≈ 1.78.
        playerView.setAspectRatio(mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight(), false);
        resetPlaybackUi();
        if(surfaceController != null)
            surfaceController.m();
    }

    public final void resetPlaybackUi() {
        // updateBufferIndicator may start the player via resumePlayback, so the mute level below
        // is applied right after playback begins.
        updateBufferIndicator();
        onPlaybackStarted();
        if (muted) {
            setVolumeLevel(0, 0);
        } else {
            setVolumeLevel(1, 1);
        }
        // The progress bar's maximum is the duration in milliseconds, matching the positions
        // passed to updateProgress.
        playerView.getScreenLayout().getPokktVideoProgressBar().setMax(
                getDuration());
    }

    /**
     * Runs on each settings change reported by the volume observer: a stream volume above 0
     * unmutes the player, exactly 0 mutes it, and any other value returns without touching the
     * icon.
     */
    public final void syncMuteWithVolume() {
        try {
            if (audioManager != null) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Logger.verbose("Audio Current value " + savedVolume);
                boolean mute = false;
                if(savedVolume > 0) {
                    Logger.debug("UnMute The Player");
                    setVolumeLevel(1, 1);
                    muted = false;
                    mute = false;
                }else if(savedVolume == 0) {
                    Logger.debug("Mute The Player");
                    setVolumeLevel(0, 0);
                    muted = true;
                    mute = true;
                }else {
                    return;
                }
                updateAudioIcon(mute);
            }
        } catch (Exception e) {
            Logger.logException("Setting observer failed", e);
        }
    }

    /**
     * Stops the player instance from playing
     */
    public void pauseAndSave() {
        if (mediaPlayer != null) {
            // Pausing is skipped when already paused, but timers are stopped and the position
            // saved whenever a player exists.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            stopTimers();
            savedPosition = getCurrentPosition();
        }
    }

    /**
     * Releases the InstanceState References and Handlers
     */
    public void releasePlayer() {
        // Releases the player and clears prepared and savedPosition, so a player created
        // afterwards starts from the beginning and has to be prepared again.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            savedPosition = getCurrentPosition();
            mediaPlayer.release();
            prepared = false;
            mediaPlayer = null;
        }
        savedPosition = 0;
    }

    /**
     * initAudio the audio settings
     */
    @Override
    public void initAudio() {
        super.initAudio();

        // The audio manager is fetched once; on that first call a stream volume of 0 starts the ad
        // muted.
        if (audioManager == null) {
            audioManager = (AudioManager) context
                    .getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if(savedVolume == 0){
                    muted = true;
                    updateAudioIcon(true);
                }else{
                    muted = false;
                    updateAudioIcon(false);
                }
            }
        }//Publisher disabled volume
        // Checked on every call, so a publisher setting with audio disabled forces muted even when
        // the device volume is up.
        if(!adConfig.isAudioEnabled()){
            muted = true;
            updateAudioIcon(true);
        }
    }

    /**
     * @param mVideoUri
     *            uri of the current video
     * @throws IOException
     */
    public final void setVideoSource(Uri mVideoUri) throws IOException {
        // Does nothing until a player exists; the IOException from setDataSource is handled in
        // play.
        if (mediaPlayer == null) {
            return;
        }
        // Hotspot images start loading before preparation, and each one is added to the surface
        // controller as its image arrives.
        loadHotSpots();
        mediaPlayer.setDataSource(context, mVideoUri);
        // Asynchronous preparation ends in the onPrepared listener, which starts playback.
        mediaPlayer.prepareAsync();
    }

    @Override
    public void pauseIfPlaying() {
        if (isMediaPlaying()) {
            pauseAndSave();
            // The pause event is tracked only when the player was really playing, so repeated
            // calls do not track it again.
            trackEvent(VideoEvent.VIDEO_EVENT_PAUSE);
        }
    }

    public final void resumePlayback() {
        // Starts only with a prepared player and when the base class allows resuming.
        if (mediaPlayer != null && canResume() && prepared) {
            // The timer runs for the remaining time, for example 30000 - 12000 = 18000 ms.
            scheduleTimer(getDuration() - getCurrentPosition(), 3);
            onPlayerStart(mediaPlayer);
            if (savedPosition > 0) {
                mediaPlayer.seekTo(savedPosition);
            }
            mediaPlayer.start();
        }
    }

    public void updateBufferIndicator() {
        // Playback is held back while the feedback layout or an active dialog is showing, so the
        // video does not play behind them.
        if(playerView.getPokktFeedbackLayout() != null && playerView.getPokktFeedbackLayout().isShowing()) {
            return;
        }
        if(activeDialog != null && activeDialog.isShowing()) {
            return;
        }
        resumePlayback();
        // For streamed video the buffering spinner is hidden once the player is actually playing;
        // cached video leaves it alone.
        if (!isCached) {
            if (isMediaPlaying())
                setViewVisibility("pokkt_tag_buffer_progress_bar", View.GONE);
        }
    }

    @Override
    public int getDuration() {
        // MediaPlayer's duration is only valid once prepared, so 0 is returned before that.
        if (mediaPlayer != null && prepared) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isAdFinished() {
        return completed;
    }

    @Override
    public void onStop() {
        setActive(false);
        pauseAndSave();
    }

    /**
     * Every hotspot gets the same x and y, taken from the offer, while width, height, click URL
     * and image come from each hotspot; a failed image is only logged and that hotspot is left
     * out.
     */
    public final void loadHotSpots(){
        final List<HotSpotInfo> hotSpots = offer.getHotSpots();
        final double xPos = offer.getXPosition();
        final double yPos = offer.getYPosition();
        for(final HotSpotInfo hotSpot : hotSpots){
            String url = hotSpot.getImageUrl();
            Context ctx = context.getApplicationContext();
            ImageLoader imgLoader = new ImageLoader(ctx, url, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onImageLoaded(Bitmap bitmap) {
                    HotSpotData hotSpotData = new HotSpotData();
                    hotSpotData.setClickUrl(hotSpot.getClickUrl());
                    hotSpotData.setWidth(hotSpot.getWidth());
                    hotSpotData.setHeight(hotSpot.getHeight());
                    hotSpotData.setBitmap(bitmap);
                    hotSpotData.setX(xPos);
                    hotSpotData.setY(yPos);
                    addHotSpot(hotSpotData);
                }

                @Override
                public void onImageFailed(String error) {
                    Logger.error("HotSpot Error = "+error);
                }
            });
            imgLoader.load();
        }
    }

    public final void addHotSpot(HotSpotData hotSpotData){
        // The values are copied into final locals so the bitmap and click callbacks below can
        // capture them.
        final double x = hotSpotData.getX();
        final double y = hotSpotData.getY();
        final double width = hotSpotData.getWidth();
        final double height = hotSpotData.getHeight();
        final String clickUrl = hotSpotData.getClickUrl();
        final Bitmap bitmap = hotSpotData.getBitmap();

        // The hotspot's x, y, width and height go into a position object, which with the bitmap
        // callback and a click handler makes up the sprite parameters.
        com.pokkt.a.a.b.j.e_2 pixelPosition = com.pokkt.a.a.b.j.e_2.p();
        pixelPosition.q(x);
        pixelPosition.r(y);
        pixelPosition.a(width, height);

        com.pokkt.a.a.b.j.b spriteParam = com.pokkt.a.a.b.j.b.a();
        spriteParam.f(4.0f, 4.0f);
        spriteParam.e(new com.pokkt.a.a.b.h_2.f_2() {
                    @Override
                    public void a(final com.pokkt.a.a.b.n.a.d_2 target) {
                        target.a(bitmap);
                    }
                });
        spriteParam.c(pixelPosition);
        spriteParam.b(new com.pokkt.a.a.b.h_2.k_2() {
                    @Override
                    public void a(com.pokkt.a.a.b.l.a spriteRevision, com.pokkt.a.a.b.j.f_2 clickPosition) {
                        // Taps go through openUrl, so a hotspot opens its trimmed URL only while
                        // the video is playing.
                        openUrl(clickUrl.trim());
                    }
                });

        com.pokkt.a.a.b.l.f_2 sprite =
                new com.pokkt.a.a.b.l.f_2(spriteParam);

        // Needs the surface controller to exist, which initPlayer ensures before play starts the
        // hotspot loading.
        surfaceController.f(sprite);
    }

    @Override
    public void onReady() {

    }

    public final com.pokkt.a.a.b.h_2 createSurfaceController(final Activity activity) {

        com.pokkt.a.a.b.h_2.d_2 builder =
                com.pokkt.a.a.b.h_2.t(activity);

        builder.x(101);

        builder.z(3);

        // The surface given to this callback becomes the player's video output, so frames are
        // drawn onto the GL view.
        builder.t(new com.pokkt.a.a.b.h_2.j_2() {
                      @Override
                      public void a(Surface surface) {
                          mediaPlayer.setSurface(surface);
                      }
                  }
        );

        builder.y(new com.pokkt.a.a.b.h_2.i_2() {
            @Override
            public void a(int motionParameters) {
                // For example a value of 1 shows "onNotSupport:MOTION", while 2 shows
                // "onNotSupport:2".
                String name =
                        (motionParameters == 1) ?
                                "MOTION" :
                                String.valueOf(motionParameters);
                String cause = "onNotSupport:" + name;
                Notifier.showMessage(activity, cause);
            }
        });

        builder.w(new com.pokkt.a.a.b.b() {
            @Override
            public com.pokkt.a.a.b.a a(int widthPixels) {
                return com.pokkt.a.a.b.a.a().i();
            }
        });

        // The controller is built on the player view's GL surface view, so createView must already
        // have run.
        return builder.u((GLSurfaceView) playerView.get360PokktVideoView());
    }

    @Override
    public void setupAd(PlaybackCallback playbackCallback){
        this.playbackCallback = playbackCallback;
        initViews();
        // The handler uses the main looper, so syncMuteWithVolume runs on the main thread; the
        // observer stays inactive until attachToActivity registers it.
        volumeObserver = new VolumeObserver(
                new Handler(Looper.getMainLooper()),
                new VolumeObserver.VolumeObserverCallback() {
                    @Override
                    public void onChange() {
                        syncMuteWithVolume();
                    }
                }
        );
    }

    public void initPlayer(final Activity activity){
        // The controller is created on every call, before the player, because hotspots loaded
        // during play are added to it.
        surfaceController = createSurfaceController(activity);
        // Player, listeners and play are set up only once; later calls reuse the existing player.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            setupListeners();
            play();
        }

        if (surfaceController != null) {
            // Each change in video size is passed on to the surface controller.
            mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                    surfaceController.r(width, height);
                }
            });
        }
    }

    public void attachToActivity(final Activity activity){
        setActive(true);
        playerView.getScreenLayout().getImgIcon360().setVisibility(View.VISIBLE);
        if(surfaceController!=null)
            surfaceController.q(activity);
        // Resumes a prepared player, unless a dialog or the feedback layout is showing.
        updateBufferIndicator();
        // Volume changes are picked up from the system settings URI with descendants included;
        // detachFromActivity removes this registration again.
        context.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                volumeObserver
        );
        playerView.getPokktSurfaceholder().setFormat(PixelFormat.OPAQUE);
    }

    public final void setVolumeLevel(int l,int r){
        // Calls before a player exists, or after it is released, are ignored; the int levels 0 and
        // 1 are widened to the float volumes MediaPlayer takes.
        if(mediaPlayer == null){
            return;
        }

        mediaPlayer.setVolume(l,r);
    }

    public void onActivityPaused(final Activity activity){
        if(surfaceController != null)
            surfaceController.o(activity);
    }
}
