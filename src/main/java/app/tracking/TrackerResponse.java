package app.tracking;

/**
 * A tracker request's answer: success for a 2xx status.
 */
public final class TrackerResponse {
    public final int code;
    public final boolean success;
    public final String body;

    public TrackerResponse(int code, String body) {
        this.code = code;
        this.success = code >= 200 && code < 300;
        this.body = body;
    }

    @Override
    public String toString() {
        return "TrackerResponse{code=" + code + ", success=" + success + "}";
    }
}
