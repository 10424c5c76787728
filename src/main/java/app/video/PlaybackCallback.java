package app.video;

/**
 * Callback invoked on video player events
 * 
 */
public interface PlaybackCallback {

	void onPlaybackReady();

	/**
	 * muted is the new state; isUserInteraction is passed separately so a user action can be told
	 * apart from other changes.
	 */
	void onVolumeChanged(boolean muted,boolean isUserInteraction);

	void onPlaybackClosed();
}
