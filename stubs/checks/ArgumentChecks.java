// Stand-in for Google Play services' argument checks (AAR-only).
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** Returns value; throws IllegalArgumentException with message when it is null or empty. */
    public static String requireNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
