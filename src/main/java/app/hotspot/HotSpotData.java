/*
 * Mutable bean for a hot spot whose image has loaded: click URL, size, position and bitmap, all
 * set through setters. Every number reads 0, and the URL and bitmap read null, until its setter is
 * called.
 */
package app.hotspot;

import android.graphics.Bitmap;

/**
 * A hot spot ready to be placed: its loaded image, position, size and click URL.
 */
public class HotSpotData {
    private String clickUrl;
    private double width;
    private double height;
    private double x;
    private double y;
    /**
     * Held by reference; the bitmap is neither copied nor recycled here.
     */
    private Bitmap bitmap;

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
