/*
 * Immutable description of a hot spot as an offer lists it: image URL, click URL and size. Unlike
 * HotSpotData it has no position; AdOffer holds one position for all its hot spots.
 */
package app.hotspot;

/**
 * A hot spot as the offer gives it: its image, the URL a click opens, and its size.
 */
public class HotSpotInfo {
    private final String imageUrl;
    private final String clickUrl;
    private final double width;
    private final double height;

    public HotSpotInfo(String imageUrl, String clickUrl, double width, double height) {
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.width = width;
        this.height = height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
