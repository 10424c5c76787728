/*
 * Checks the IGA service adapter against a local server. Before each test, content "c7" is
 * registered in the shared MainAdHolder with a video URL, one image asset and a click tracker, and
 * the application context is set as the IGA context. The tests cover storing the IGA data string,
 * downloading a known content's assets to files, logging an unknown content id without
 * downloading, and firing a content's click tracker.
 */
package app.iga;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import app.LocalServer;
import app.core.MainAdHolder;
import app.data.AdDataUpdater;
import app.data.AdOffer;
import app.util.AdAssetLoader;

@RunWith(RobolectricTestRunner.class)
public class IgaServiceAdapterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final IgaServiceAdapter adapter = new IgaServiceAdapter();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        AdOffer content = new AdOffer("c7", server.url("/video.mp4"));
        content.addAssetUrl(server.url("/img/banner.png"));
        content.addTracker("ClickTracking", server.url("/t/click?c=c7"));
        MainAdHolder.getInstance().putIgaContent(content);
        MainAdHolder.getInstance().setIgaContext(ctx);
    }

    @After
    public void tearDown() {
        server.close();
        // The holder is a singleton that outlives each test, so the context is cleared to keep a
        // later test from seeing this one's.
        MainAdHolder.getInstance().setIgaContext(null);
    }

    @Test
    public void updateIgaDataKeepsTheDataOnlyWithAnIgaContext() {
        adapter.updateIGAData("1");
        assertEquals("1", AdDataUpdater.getIgaData(ctx));
        // With no context set, the second update must leave the earlier stored value untouched.
        MainAdHolder.getInstance().setIgaContext(null);
        adapter.updateIGAData("0");
        assertEquals("1", AdDataUpdater.getIgaData(ctx));
    }

    @Test
    public void fetchAssetsLoadsAKnownContentsAssetsAndLogsAnUnknownOne() throws Exception {
        adapter.fetchAssets("c7");
        assertNotNull(server.await("/img/banner.png"));
        File asset = AdAssetLoader.getAssetFile(ctx, server.url("/img/banner.png"));
        // The request can arrive before the file is fully written, so the test polls for up to 5 s
        // until the asset file has bytes.
        for (int i = 0; i < 500 && asset.length() == 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(asset.length() > 0);

        adapter.fetchAssets("nope");
        // This gives any stray download 300 ms to reach the server before the requests are
        // counted.
        Thread.sleep(300);
        // Only the banner request from the first call may exist, so the unknown id caused no
        // download.
        assertEquals(1, server.requests.size());
        assertTrue(ShadowLog.getLogsForTag("AdSdk").stream().anyMatch(l -> l.msg.contains("nope")));
    }

    @Test
    public void trackFuClickFiresTheContentsClickTracker() throws Exception {
        adapter.trackFUClick(42, "c7");
        assertEquals("/t/click?c=c7", server.await("/t/"));
    }
}
