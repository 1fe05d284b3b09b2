package checks;

/**
 * Argument and state requirements; a requirement that does not hold throws.
 */
public final class Requirements {
    private Requirements() {
    }

    /** Throws IllegalArgumentException(prefix + value + suffix). */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws IllegalArgumentException(message) for a null or empty value. */
    public static String requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
