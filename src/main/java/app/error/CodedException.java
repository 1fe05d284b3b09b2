package app.error;

/**
 * A failure sent back to the caller as code, message and details (the three reply slots).
 */
public final class CodedException extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public CodedException(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
