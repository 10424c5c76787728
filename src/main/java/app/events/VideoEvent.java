/*
 * Enumerates the playback, click and bookkeeping events that get tracked, each carrying a numeric
 * code and an event name. Names are not unique: "creativeView" is shared by four constants,
 * "close" by three and "clickTracking" by two, and several constants share code -1, so neither
 * value alone picks out one constant. Constants with an empty name have no event name of their
 * own.
 */
package app.events;

/**
 * Defines Video Event Enum & event-name/order-code used in SDK
 * 
 */
public enum VideoEvent {

	VIDEO_EVENT_REQUEST_SUCCESS(0,""),
	VIDEO_EVENT_FIRSTQUARTILE(1,"firstQuartile"),
	VIDEO_EVENT_MIDPOINT(2,"midpoint"),
	VIDEO_EVENT_THIRDQUARTILE(3,"thirdQuartile"),
	VIDEO_EVENT_COMPLETE(4,"complete"),
	VIDEO_EVENT_CLOSE(5,"close"),
	VIDEO_EVENT_IMPRESSION(6,"Impression"),
	VIDEO_EVENT_START(7,"start"),
	VIDEO_EVENT_END_CARD_CLICK(8,"clickTracking"),
	/**
	 * The name differs from VIDEO_EVENT_END_CARD_CLICK only by its capital C, so any comparison of
	 * event names must be case-sensitive to keep the two apart.
	 */
	VIDEO_EVENT_VIEW_CLICK(9,"ClickTracking"),
	VIDEO_EVENT_REQUEST_FAILURE(10,""),
	VIDEO_EVENT_PLAY_BUTTON_CLICK(11,"playButtonClick"),
	VIDEO_EVENT_PLAY_ERROR(12,"playError"),
    VIDEO_EVENT_FILE_ERROR(13,"fileError"),
	VIDEO_EVENT_SKIP(14,"skip"),
	APP_INSTALLED_SUCCESS(15,""),
	VIDEO_EVENT_DSP_REQUESTED(16,""),
	VIDEO_EVENT_DSP_INVALID_RESPONSE(17,""),
	VIDEO_EVENT_OPENRTB_DSP_REQUESTED(18,""),
	VIDEO_EVENT_OPENRTB_DSP_DEFAULTED(19,""),
	OFFER_WALL_VISIT(20,""),

	VIDEO_EVENT_END_CARD_CALENDAR_ADDED(21,"calenderAdded"),
	VIDEO_EVENT_END_CARD_VIEW(22,"creativeView"),
	SERVER_GRATIFICATION_CALLED(23, ""),
	IN_APP_PURCHASE(24,""),

	VIDEO_EVENT_END_CARD_FETCH(25,"preFetch"),
	VIDEO_EVENT_MUTE(26, "mute"),
	VIDEO_EVENT_UNMUTE(27, "unmute"),
	VIDEO_EVENT_COMPANION_CREATIVE_VIEW(28,"creativeView"),
	VIDEO_EVENT_AD_AVAILABLE(29,""),
	VIDEO_EVENT_GRATIFICATION(30,"adGratify"),
	VIDEO_EVENT_CREATIVE_VIEW(31,"creativeView"),
	VIDEO_EVENT_SUCCESS(32,""),

	VIDEO_EVENT_START_CARD_VIEW(33,"creativeView"),
	VIDEO_EVENT_START_CARD_CLICK(34,"clickTracking"),
	VIDEO_EVENT_START_CARD_CALENDAR_ADDED(35,"calenderAdded"),
	VIDEO_EVENT_START_CARD_FETCH(36,"preFetch"),

	VIDEO_EVENT_START_CARD_CLOSE(37,"close"),
	VIDEO_EVENT_END_CARD_CLOSE(38,"close"),
	/**
	 * Code 39 is not used; codes jump from 38 to 40, and later constants use 95, 103 and 4006, so
	 * codes are not a contiguous ordinal.
	 */
	VIDEO_EVENT_PUBLISHER_VIEWABLE_IMPRESSION(40,"Viewable"),
	VIDEO_EVENT_VENDOR_VIEWABLE_IMPRESSION(-1,"ViewableImpression"),
	VIDEO_EVENT_CUSTOM_CLICK(-1, "CustomClick"),
	VIDEO_EVENT_PAUSE(-1,"pause"),
	VIDEO_EVENT_PROGRESS(-1, "progress"),
	VIDEO_EVENT_REPLAY(4006,"canReplay"),
	CPI_FILTER(103,"CpiFilterTracker"),
	VIDEO_EVENT_CLOSE_LINEAR(-1,"closeLinear"),
	VIDEO_EVENT_LOADED(95,"loaded");
	public final int code;

	/**
	 * Starts as "" and is overwritten by the constructor, so every constant ends up with the name
	 * it was declared with.
	 */
	public String eventName = "";

	private VideoEvent(int code, String eventName) {
		this.code = code;
		this.eventName = eventName;
	}

	public String getEventName() {
		return eventName;
	}

	public int getCode() {
		return code;
	}

}
