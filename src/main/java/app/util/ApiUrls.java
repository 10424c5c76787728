/*
 * Holds the API base URL in a mutable static field that starts at the default constant, so readers
 * of baseUrl see the last value assigned.
 */
package app.util;

/**
 * The API's base URL. Tracker configs name URLs under the default base; a configured base that
 * carries the override marker takes its place.
 */
public final class ApiUrls {
    public static final String DEFAULT_BASE_URL = "https://vdo.sampleco.example/api/";
    public static final String overrideMarker = "/api/";
    /** Set to another server's API base, e.g. a local one, to send the API requests there. */
    public static String baseUrl = DEFAULT_BASE_URL;

    private ApiUrls() {
    }
}
