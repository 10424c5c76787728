/*
 * Drives IgaServiceAdapter against a local HTTP server that answers every request with a small
 * body. It checks three calls in turn: updateIGAData before and after an IGA context is set in
 * MainAdHolder, fetchAssets for a known content and for an unknown id, and trackFUClick for the
 * known content. Results are read back from the kept IGA data, the asset file on disk and the
 * SDK's log entries.
 */
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.InetSocketAddress;

import app.core.MainAdHolder;
import app.data.AdDataUpdater;
import app.data.AdOffer;
import app.iga.IgaServiceAdapter;
import app.util.AdAssetLoader;

/**
 * README example: mvn -q test -Dtest=IgaExample
 * Calls the SDK's IgaServiceAdapter as the IGA service calls it, with a local server on
 * 127.0.0.1 serving the content's asset and taking its click tracker, and prints what happens.
 */
@RunWith(RobolectricTestRunner.class)
public class IgaExample {

    @Test
    public void run() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            System.out.println("  server got: " + exchange.getRequestURI());
            byte[] body = "asset bytes".getBytes();
            // The fixed body length gives the asset file a non-zero size, which the polling loop
            // below waits for.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();

        Context context = RuntimeEnvironment.getApplication();
        AdOffer content = new AdOffer("billboard-1", base + "/video.mp4");
        content.addAssetUrl(base + "/assets/billboard.png");
        content.addTracker("ClickTracking", base + "/track/click?content=billboard-1");
        // Must come before fetchAssets and trackFUClick, which look the content up by this id.
        MainAdHolder.getInstance().putIgaContent(content);
        IgaServiceAdapter adapter = new IgaServiceAdapter();

        System.out.println("updateIGAData(\"1\") without an IGA context");
        adapter.updateIGAData("1");
        System.out.println("  kept IGA data: " + AdDataUpdater.getIgaData(context));
        // fetchIgaAssets in MainAdHolder logs an error and loads nothing while this context is
        // null.
        MainAdHolder.getInstance().setIgaContext(context);
        System.out.println("updateIGAData(\"1\") with the IGA context set");
        adapter.updateIGAData("1");
        System.out.println("  kept IGA data: " + AdDataUpdater.getIgaData(context));

        System.out.println("fetchAssets(\"billboard-1\")");
        adapter.fetchAssets("billboard-1");
        File asset = AdAssetLoader.getAssetFile(context, base + "/assets/billboard.png");
        // Polls up to 200 times, 10 ms apart, about 2 s in all, until the asset file has bytes; a
        // load that never lands prints 0 bytes.
        for (int i = 0; i < 200 && asset.length() == 0; i++) {
            Thread.sleep(10);
        }
        System.out.println("  asset file: " + asset.getName() + ", " + asset.length() + " bytes");
        System.out.println("fetchAssets(\"unknown-9\")");
        adapter.fetchAssets("unknown-9");
        // The unknown id goes to the error log under the AdSdk tag that Logger writes to; only
        // entries naming that id are printed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSdk")) {
            if (item.msg.contains("unknown-9")) {
                System.out.println("  SDK log: " + item.msg);
            }
        }

        System.out.println("trackFUClick(42, \"billboard-1\")");
        adapter.trackFUClick(42, "billboard-1");
        // Gives the tracker request time to reach the server before the server stops.
        Thread.sleep(500);
        server.stop(0);
    }
}
