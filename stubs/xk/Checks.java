// Stand-in for Google Play services' Preconditions (AAR-only): argument checks that throw on a missing value.
package xk;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static <T> T checkPresent(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
