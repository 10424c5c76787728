/*
 * Wraps an HTTP status and the body bytes. It works out success from the status and decodes the
 * bytes as UTF-8 text once, in the constructor.
 */
package app.tracking;

import java.nio.charset.StandardCharsets;

/**
 * A tracker request's answer: success for a 2xx status.
 */
public final class TrackerResponse {
    public final int code;
    public final boolean success;
    public final String body;
    public final byte[] content;

    public TrackerResponse(int code, byte[] content) {
        this.code = code;
        // Statuses 200 through 299 count as success: 204 is success, while 301 and 404 are not.
        this.success = code >= 200 && code < 300;
        this.content = content;
        this.body = new String(content, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "TrackerResponse{code=" + code + ", success=" + success + "}";
    }
}
