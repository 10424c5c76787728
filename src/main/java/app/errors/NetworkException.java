/*
 * Checked exception that wraps a failed request's cause with a message.
 */
package app.errors;

/**
 * A request that could not be made or answered.
 */
public class NetworkException extends Exception {
    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
