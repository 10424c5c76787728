/*
 * Makes blocking GETs over HttpURLConnection with 15-second connect and read timeouts. get turns
 * any reply into a TrackerResponse and any I/O or runtime failure into NetworkException. download
 * builds on get, also rejects non-2xx replies and returns only the body bytes.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.errors.NetworkException;
import app.tracking.TrackerResponse;

public final class HttpHelper {
    private static final int TIMEOUT_MS = 15000;

    private HttpHelper() {
    }

    /**
     * Sends a GET to the URL. Any status is an answer; a URL that cannot be requested, or a
     * request that gets no answer, throws NetworkException.
     */
    public static TrackerResponse get(String url) throws NetworkException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int code = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, because
            // getInputStream throws for them. getErrorStream may be null when there is no body,
            // which then becomes an empty byte array.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new TrackerResponse(code, in == null ? new byte[0] : readAll(in));
        } catch (IOException | RuntimeException e) {
            throw new NetworkException("GET " + url + " failed", e);
        } finally {
            if (connection != null) {
                // Disconnect runs on success and failure alike, after the body has already been
                // read into memory.
                connection.disconnect();
            }
        }
    }

    /**
     * Fetches the URL's content; a status other than 2xx throws NetworkException too.
     */
    public static byte[] download(String url) throws NetworkException {
        TrackerResponse response = get(url);
        if (!response.success) {
            throw new NetworkException("GET " + url + " failed: HTTP " + response.code, null);
        }
        return response.content;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
