package text;

/** Shared string building helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The prefix followed by the number, e.g. "TYPE_" and 31 give "TYPE_31". */
    public static String prefixedNumber(int number, String prefix) {
        return prefix + number;
    }

    /** The number between prefix and suffix, e.g. "UNKNOWN(" 7 ")" gives "UNKNOWN(7)". */
    public static String wrappedNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
