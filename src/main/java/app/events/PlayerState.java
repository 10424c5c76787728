package app.events;

/**
 * Defines current player state enum used in SDK
 * 
 */
public enum PlayerState {
	/**
	 * Declaration order fixes the ordinals, so VIDEO_PLAYER_NONE is ordinal 0.
	 */
	VIDEO_PLAYER_NONE,
	VIDEO_PLAYER_PLAY,
	VIDEO_PLAYER_PAUSE;
}
