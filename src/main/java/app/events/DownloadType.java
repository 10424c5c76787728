/*
 * Enumerates the kinds of download the code tells apart, each constant declared with a numeric id
 * and a display label.
 */
package app.events;

/**
 * Type of download done in SDK
 *
 */
public enum DownloadType {
    VIDEO_DOWNLOAD(1, "Video Download"),
    IMAGE_DOWNLOAD(2, "Image Download"),
    NOTIFICATION_IMAGE_DOWNLOAD(3, "Notification Image Download"),
    MRAID_IMAGE_DOWNLOAD(4, "MRAID Image Download");

    DownloadType(int id, String eventId) {
    }
}
