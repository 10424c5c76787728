package app.tracking;

/**
 * A network task's request settings; a tracker is a plain GET, so the defaults serve it.
 */
public class RequestConfig {
}
