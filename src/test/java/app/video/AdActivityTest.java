/*
 * Drives the video ad activity under Robolectric with a simulated media player and main looper,
 * against a local server that receives every tracker. setUp registers one tracker per event, each
 * with a session placeholder in its query, and gives the streaming URL a 10 s video. start stores
 * the session, params and audio config in MainAdHolder before building the activity, then idles
 * the looper once. Tests then advance simulated time with idle and inspect the activity's view,
 * player and tracker requests. tearDown restores the API base URL and clears the failed-tracker
 * config that one test sets.
 */
package app.video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import com.pokkt.sdk.AdConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.LocalServer;
import app.core.MainAdHolder;
import app.core.TrackerConfigStore;
import app.data.AdOffer;
import app.data.TrackerConfig;
import app.hotspot.HotSpotInfo;
import app.params.AdParams;
import app.session.AdSession;
import app.tracking.SendTrackerTask;
import app.util.ApiUrls;
import app.views.PlayerView;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    /**
     * Lists every tracker event the tests expect. Each event gets its own /t/<event> path, so
     * server.await can match it by prefix.
     */
    private static final String[] EVENTS = {"playButtonClick", "start", "complete", "fileError", "mute",
            "unmute", "pause", "playError", "ClickTracking", "skip"};
    private final Context ctx = RuntimeEnvironment.getApplication();
    private LocalServer server;
    private AdOffer offer;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        offer = new AdOffer("offer1", server.url("/video.mp4"));
        for (String event : EVENTS) {
            // The bracketed placeholder should be replaced by the session id before sending, as
            // the first test asserts.
            offer.addTracker(event, server.url("/t/" + event + "?s=[POKKT_SESSION_ID]"));
        }
        // MediaInfo gives the shadow player a duration of 10000 ms and no preparation delay for
        // this source.
        media(offer.getVideoUrl(), new MediaInfo(10000, 0));
    }

    @After
    public void tearDown() {
        server.close();
        ApiUrls.baseUrl = ApiUrls.DEFAULT_BASE_URL;
        TrackerConfigStore.getInstance().putTracker("failed_tracker", null);
    }

    private void media(String source, MediaInfo info) {
        // The shadow player looks up info by data source, so the key must be built from the same
        // Uri the activity later sets.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.parse(source)), info);
    }

    /**
     * cached chooses the cached-file path over streaming, and audio sets whether the publisher
     * config allows sound.
     */
    private ActivityController<AdActivity> start(boolean cached, boolean audio) {
        AdConfig config = new AdConfig();
        config.setAudioEnabled(audio);
        MainAdHolder.getInstance().setAd(ctx, new AdSession(offer), new AdParams("c1", cached, false), config);
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        // Runs whatever setup posted to the main looper, so playback has begun before the test
        // makes assertions.
        idle(0);
        return controller;
    }

    private static void idle(long ms) {
        // This advances the simulated clock, which also moves the shadow player's playback
        // position.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends a lone ACTION_UP at (x, y) with no preceding down event. The hotspot test expects
        // this alone to count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void streamedVideoPlaysShowsProgressAndCompletes() throws Exception {
        ActivityController<AdActivity> controller = start(false, true);
        VideoAdView view = controller.get().adView;
        String sessionId = MainAdHolder.getInstance().getSession().getId().toString();
        // The full query must equal the stored session id, which shows the placeholder was
        // substituted.
        assertEquals("/t/playButtonClick?s=" + sessionId, server.await("/t/playButtonClick"));
        assertNotNull(server.await("/t/start"));
        assertTrue(view.mediaPlayer.isPlaying());
        ProgressBar bar = view.playerView.getScreenLayout().getPokktVideoProgressBar();
        // The bar's maximum is the 10000 ms duration given in setUp.
        assertEquals(10000, bar.getMax());
        idle(4000);
        // 4 s of simulated time puts progress near 4000. The 3000 to 5000 range allows for the
        // step at which progress updates.
        assertTrue(bar.getProgress() > 3000 && bar.getProgress() < 5000);
        // Another 7 s runs past the 10 s end, so completion fires and progress sits at the
        // maximum.
        idle(7000);
        assertNotNull(server.await("/t/complete"));
        assertEquals(10000, bar.getProgress());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void cachedFilePlaysAndMissingFileTracksFileErrorAndCloses() throws Exception {
        // The cached path comes from the offer and the "c1" id passed in start. An empty file is
        // enough because playback only needs the registered media info.
        File file = new File(offer.getCachedVideoPath(ctx, "c1"));
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        media(file.getPath(), new MediaInfo(5000, 0));
        VideoAdView view = start(true, true).get().adView;
        assertTrue(view.mediaPlayer.isPlaying());
        // The player's source is the plain file path, not the streaming URL.
        assertEquals(Uri.parse(file.getPath()), shadowOf(view.mediaPlayer).getSourceUri());

        // Once the file is gone, starting again with cached true must report fileError and finish
        // instead of playing.
        file.delete();
        ActivityController<AdActivity> missing = start(true, true);
        assertNotNull(server.await("/t/fileError"));
        assertTrue(missing.get().isFinishing());
    }

    @Test
    public void muteUnmuteVolumeObserverAndPublisherAudioOff() throws Exception {
        AudioManager audio = ctx.getSystemService(AudioManager.class);
        // The system volume starts at 1 so the test can see what unmute does to it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        ActivityController<AdActivity> controller = start(false, true);
        VideoAdView view = controller.get().adView;
        ToggleButton button = view.playerView.getScreenLayout().getPokktAudioStateButton();
        // Checked means sound is on, which matches the enabled audio config.
        assertTrue(button.isChecked());
        button.performClick();
        assertNotNull(server.await("/t/mute"));
        assertEquals(0f, shadowOf(view.mediaPlayer).getLeftVolume(), 0);
        assertFalse(button.isChecked());
        button.performClick();
        assertNotNull(server.await("/t/unmute"));
        assertEquals(1f, shadowOf(view.mediaPlayer).getLeftVolume(), 0);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(button.isChecked());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Setting the volume to 0 and notifying the settings URI drives the activity's content
        // observer, which mutes the player and unchecks the button.
        ctx.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        idle(0);
        assertEquals(0f, shadowOf(view.mediaPlayer).getLeftVolume(), 0);
        assertFalse(button.isChecked());
        // Raising the volume to 9 just before close shows that closing writes a stream volume of
        // its own rather than keeping the current one.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        view.playerView.getScreenLayout().getPokktCloseButton().performClick();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNotNull(server.await("/t/skip"));
        assertTrue(controller.get().isFinishing());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // With the publisher's audio off, playback starts muted even though the system volume is
        // 5.
        view = start(false, false).get().adView;
        assertEquals(0f, shadowOf(view.mediaPlayer).getLeftVolume(), 0);
        assertFalse(view.playerView.getScreenLayout().getPokktAudioStateButton().isChecked());
    }

    @Test
    public void pauseKeepsPositionResumeSeeksBackAndFeedbackHoldsResume() throws Exception {
        ActivityController<AdActivity> controller = start(false, true);
        VideoAdView view = controller.get().adView;
        View buffer = view.playerView.findViewWithTag(PlayerView.TAG_BUFFER_PROGRESS_BAR);
        assertEquals(View.GONE, buffer.getVisibility());
        // Info events for buffering start and end toggle the buffer spinner, which is found by its
        // tag.
        shadowOf(view.mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        assertEquals(View.VISIBLE, buffer.getVisibility());
        shadowOf(view.mediaPlayer).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals(View.GONE, buffer.getVisibility());

        idle(3000);
        // pause followed by stop mimics leaving the screen; the player must stop and keep its
        // position.
        controller.pause().stop();
        assertNotNull(server.await("/t/pause"));
        assertFalse(view.mediaPlayer.isPlaying());
        int saved = view.savedPosition;
        // About 3 s had played, and 2900 leaves room for the step at which the position was read.
        assertTrue(saved >= 2900);
        idle(2000);
        // Resuming must seek the player back to exactly the saved position and restart playback.
        controller.restart().start().resume();
        idle(0);
        assertTrue(view.mediaPlayer.isPlaying());
        assertEquals(saved, shadowOf(view.mediaPlayer).getCurrentPositionRaw());

        controller.pause();
        // With the feedback layout visible, resume must not restart playback.
        view.playerView.getPokktFeedbackLayout().setVisibility(View.VISIBLE);
        controller.resume();
        idle(0);
        assertFalse(view.mediaPlayer.isPlaying());
    }

    @Test
    public void playerErrorAborts() throws Exception {
        MediaInfo info = new MediaInfo(10000, 0);
        // The shadow player raises MEDIA_ERROR_UNKNOWN 2 s into playback, so idling 3 s passes
        // that point.
        info.scheduleErrorAtOffset(2000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        media(offer.getVideoUrl(), info);
        ActivityController<AdActivity> controller = start(false, true);
        // Calls that a real player refuses in its state fail the test.
        shadowOf(controller.get().adView.mediaPlayer)
                .setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        idle(3000);
        assertNotNull(server.await("/t/playError"));
        // After the error, the activity releases its player and nulls the field before finishing.
        assertNull(controller.get().adView.mediaPlayer);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void hotSpotImageIsPlacedAndATapOpensItsUrlOnlyWhilePlaying() throws Exception {
        // The tap at (120, 220) lies 20 px inside this position and is expected to hit the spot,
        // while (20, 20) is expected to miss.
        offer.setPosition(100, 200);
        // The link is padded with spaces, and the opened intent must carry it trimmed.
        offer.addHotSpot(new HotSpotInfo(server.url("/img/spot.png"), " https://example.com/spot ", 50, 40));
        ActivityController<AdActivity> controller = start(false, true);
        VideoAdView view = controller.get().adView;
        // The sprite image is fetched from the local server off the main thread, so the loop
        // alternates real sleeps with looper idles for up to 5 s until the sprite list fills.
        for (int i = 0; i < 500 && view.surfaceController.sprites.isEmpty(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertNotNull(view.surfaceController.sprites.get(0).bitmap);
        View container = view.playerView.getPokktPlayerContainer();
        tap(container, 20, 20);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        tap(container, 120, 220);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/spot", intent.getDataString());
        assertNotNull(server.await("/t/ClickTracking"));

        // Once the activity is paused, the same tap must open nothing.
        controller.pause();
        tap(container, 120, 220);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void failedTrackerSendsTheFallbackOnlyWhenConfigured() throws Exception {
        // Points the API base at the local server so that the fallback report arrives under /api/.
        ApiUrls.baseUrl = server.url("/api/");
        TrackerConfigStore.getInstance().putTracker("failed_tracker",
                new TrackerConfig(ApiUrls.DEFAULT_BASE_URL + "failed", "?u=[URL]&p=[TRACKING_PARAM]"));
        new SendTrackerTask(ctx, server.url("/fail/a"), "start").execute();
        assertEquals("/api/failed?u=" + Uri.encode(server.url("/fail/a")) + "&p=start", server.await("/api/"));
        // A failed connection, and not only a 500 status, must also send the fallback.
        String unreachable = "http://127.0.0.1:1/t";
        new SendTrackerTask(ctx, unreachable, "mute").execute();
        assertNotNull(server.await("/api/failed?u=" + Uri.encode(unreachable)));

        TrackerConfigStore.getInstance().putTracker("failed_tracker", null);
        new SendTrackerTask(ctx, server.url("/fail/b"), "start").execute();
        assertNotNull(server.await("/fail/b"));
        // With the config removed, the error for /fail/b must send no fallback. After a 300 ms
        // grace period, only the two earlier reports may exist.
        Thread.sleep(300);
        assertEquals(2, server.requests.stream().filter(r -> r.startsWith("/api/")).count());
    }
}
