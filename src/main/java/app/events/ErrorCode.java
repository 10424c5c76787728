/*
 * Enumerates the error conditions reported to callers, each pairing a two-digit string code from
 * "01" to "23" with a readable description. Both values are public final fields, so callers may
 * read them directly or through getDescription, and toString joins them into one message line.
 */
package app.events;

/**
 * Defines Error Code Enum used in SDK
 * 
 */
public enum ErrorCode {

	ERROR_NO_CONNECTION("01", "Problem connecting to the internet. Please Check your Internet connection."),
	ERROR_MISSING_PERMISSION("02", "Mandatory Permissions Absent"),
	ERROR_INVALID_APP_DETAIL("03", "Incorrect app-id/security-key"),
	ERROR_INVALID_DATA("04", "Incorrect Response"),
	ERROR_OFFER_TABLE_UPDATE("05", "Failed To Update Offer Table !!"),
	ERROR_OFFER_TABLE_INSERT("06", "Failed To Insert Into Offer Table !!"),
	ERROR_NOTIFICATION_TABLE_INSERT("07", "Failed To Insert Into Notification Table !!"),
	ERROR_DATABASE_OPEN("08", "Failed To Open Database !!"),
	ERROR_SERVER("09", "Internal Server Error."),
	ERROR_UNKNOWN("10", "Unknown Error."),
	ERROR_CONNECTION("11", "Could Not Connect To Server."),
	ERROR_DOWNLOAD_CANCELLED("12", "Cancelled Download File."),
	ERROR_INVALID_URL("13", "Incorrect Request Url"),
	ERROR_DOWNLOAD_INVALID_FILE("14", "Incorrect Local File Url"),
	ERROR_CREATE_FILE("15", "Could Not Create File."),
	ERROR_CREATE_VAST("16", "Vast Ad Creation Failed"),
	ERROR_INVALID_OFFER("17", "Invalid offer id"),
	ERROR_NO_ADNETWORK("18","Ad Networks Not Enabled"),
	ERROR_NO_CAMPAIGN("19","No Campaign Available"),
	ERROR_INVALID_CAMPAIGN_OUTSTREAM("20","Offer not suitable for OutStream"),
	ERROR_INVALID_CAMPAIGN_360("21","Offer not suitable for 360"),
	ERROR_INVALID_CONTEXT("22","Context not set"),
	ERROR_INVALID_CAMPAIGN_NATIVE("23","Offer not suitable for Native");

	/**
	 * A zero-padded string rather than an int, so "05" keeps its leading zero when printed.
	 */
	public final String code;
	public final String description;

	private ErrorCode(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		// Produces, for example, "Error Code 05 : Failed To Update Offer Table !! ", with a
		// trailing space after the description.
		return "Error Code " + code + " : " + description + " ";
	}
}
