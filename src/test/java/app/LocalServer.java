/*
 * Runs a loopback HTTP server for tests that answers each request on the server's handler thread
 * and records the request's path and query in a list that tests read. The constructor binds a free
 * port and starts serving at once. url builds absolute addresses from that port, and await polls
 * the shared list under its lock. close stops the server without waiting. Tests call url only
 * after construction and must close the server in teardown to release the port.
 */
package app;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** A server on 127.0.0.1 for the trackers and images: /img/* is a PNG, /fail/* answers 500. */
public final class LocalServer implements AutoCloseable {
    /**
     * Holds every request URI, query string included, in arrival order. The handler and await both
     * lock on this list while the server runs.
     */
    public final List<String> requests = new ArrayList<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, so several servers never clash; url reads the
        // chosen port back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            synchronized (requests) {
                requests.add(uri);
            }
            // The match is on the raw URI prefix, so /img2 or /failure would match too. Every
            // other path gets the two-byte body "ok".
            byte[] body = uri.startsWith("/img") ? png.toByteArray() : "ok".getBytes();
            // The length has to be sent with the headers before any body bytes are written.
            exchange.sendResponseHeaders(uri.startsWith("/fail") ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The first request that starts with the prefix, waiting up to 5 s; null if none came. */
    public String await(String prefix) throws InterruptedException {
        // 500 rounds with a 10 ms sleep give the 5 s limit. Each round rescans the list from the
        // start, so the earliest matching request wins.
        for (int i = 0; i < 500; i++) {
            synchronized (requests) {
                for (String request : requests) {
                    if (request.startsWith(prefix)) {
                        return request;
                    }
                }
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }
}
