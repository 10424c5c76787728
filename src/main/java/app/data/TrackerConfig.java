/*
 * Immutable pair of a tracker's endpoint URL and its query template, both kept exactly as given.
 */
package app.data;

/**
 * A tracker's config as the server names it: where it is sent and its query template.
 */
public class TrackerConfig {
    private final String url;
    private final String paramsTemplate;

    public TrackerConfig(String url, String paramsTemplate) {
        this.url = url;
        this.paramsTemplate = paramsTemplate;
    }

    public String getUrl() {
        return url;
    }

    public String getParamsTemplate() {
        return paramsTemplate;
    }
}
