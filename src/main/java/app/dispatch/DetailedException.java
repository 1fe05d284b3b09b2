package app.dispatch;

/**
 * A failure whose code and message go back to the caller in the reply list (cases 0 to 11 of
 * ErrorDetailsMapper).
 */
public final class DetailedException extends RuntimeException {
    public final String code;
    public final String message;

    public DetailedException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
