package app.result2;

/**
 * A finished call's outcome as Java code reads it: value holds the result, or a Failure with the
 * error.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The error of a failed outcome's value, or null for a success. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }
}
