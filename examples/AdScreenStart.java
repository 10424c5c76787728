/*
 * Runs a Robolectric test that starts a local HTTP server on a free port and builds an ad offer
 * whose video and trackers point at that server. It registers the video's length with the shadow
 * media player, hands the ad to MainAdHolder and then starts AdActivity. The ad.video property
 * picks one of three cases: the video is streamed, read from a cached file, or looked for in a
 * cache file that does not exist. The main looper is then advanced one second at a time, with a
 * pause and resume at the second tick. On each tick the test prints the progress bar and play
 * state, until the activity finishes or eight seconds pass.
 */
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;

import com.pokkt.sdk.AdConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;

import app.core.MainAdHolder;
import app.data.AdOffer;
import app.params.AdParams;
import app.session.AdSession;
import app.video.AdActivity;

/**
 * README start command: mvn -q test -Dtest=AdScreenStart -Dad.video=stream|cached|missing
 * Holds a 6 s video ad whose trackers go to a local server on 127.0.0.1, starts the SDK's ad
 * screen as Android starts it (Robolectric plays Android and the media player) and prints what
 * happens.
 */
@RunWith(RobolectricTestRunner.class)
public class AdScreenStart {

    @Test
    public void run() throws Exception {
        String mode = System.getProperty("ad.video", "stream");
        // Port 0 lets the system pick a free port; base is built from the port actually bound, so
        // the trackers and the video URL always reach this server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("  server got: " + exchange.getRequestURI());
            // Length -1 sends the headers with no body, so every tracker and video request is only
            // logged and answered with 200.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        Context context = RuntimeEnvironment.getApplication();
        AdOffer offer = new AdOffer("offer1", base + "/video.mp4");
        for (String event : new String[]{"playButtonClick", "start", "complete", "fileError", "pause"}) {
            // The session placeholder is left literal here; the printed request URIs show what the
            // SDK sent in its place.
            offer.addTracker(event, base + "/track/" + event + "?session=[POKKT_SESSION_ID]");
        }
        // Both cached and missing use the cache path, but only cached writes a file there (an
        // empty one), so missing leaves the path with no file behind it.
        boolean cached = !mode.equals("stream");
        String source = offer.getVideoUrl();
        if (cached) {
            File file = new File(offer.getCachedVideoPath(context, "main"));
            file.getParentFile().mkdirs();
            // Deleting first keeps a file left by an earlier cached run from turning a missing run
            // into a cached one.
            file.delete();
            if (mode.equals("cached")) {
                new FileOutputStream(file).close();
            }
            source = file.getPath();
        }
        // Registers 6000 ms of duration and a 500 ms preparation delay under the same data source
        // the player will be given, so the shadow player knows this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(source)),
                new ShadowMediaPlayer.MediaInfo(6000, 500));
        AdSession session = new AdSession(offer);
        // setAd must run before buildActivity, because starting the activity shows the held ad;
        // cached travels to the SDK in the params.
        MainAdHolder.getInstance().setAd(context, session, new AdParams("main", cached, false), new AdConfig());
        System.out.println("video: " + mode + " (" + source + "), session " + session.getId());

        ActivityController<AdActivity> screen =
                Robolectric.buildActivity(AdActivity.class, new Intent(context, AdActivity.class)).setup();
        AdActivity activity = screen.get();
        // Runs at most nine ticks (t=0 to t=8 s) and stops earlier once the activity is finishing.
        for (int second = 0; second <= 8 && !activity.isFinishing(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The short real sleep gives work done off the main thread time to post back before
            // the bar is read.
            Thread.sleep(150);
            ProgressBar bar = activity.adView.playerView.getScreenLayout().getPokktVideoProgressBar();
            System.out.println("t=" + second + "s progress " + bar.getProgress() + "/" + bar.getMax()
                    + (activity.adView.isMediaPlaying() ? " playing" : ""));
            // At t=2 s the activity is paused and resumed; the test prints the saved position and
            // then the position after resume.
            if (second == 2) {
                screen.pause();
                System.out.println("activity paused at " + activity.adView.savedPosition + " ms");
                Thread.sleep(150);
                screen.resume();
                System.out.println("activity resumed at " + activity.adView.getCurrentPosition() + " ms");
            }
        }
        System.out.println("completed: " + activity.adView.isAdFinished()
                + ", ad screen closed: " + activity.isFinishing());
        Thread.sleep(300);
        server.stop(0);
    }
}
