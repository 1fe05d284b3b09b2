/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package dynamite;

public final class LoaderException extends Exception {
    public LoaderException(String message) {
        super(message);
    }

    public LoaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
