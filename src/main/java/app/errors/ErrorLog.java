package app.errors;

/**
 * Failed state checks.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    /**
     * Fails the current check with the message, e.g. "Required value was null.".
     */
    public static void record(String message) {
        throw new IllegalStateException(message);
    }
}
