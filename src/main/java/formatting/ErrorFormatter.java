package formatting;

/** Text helpers for toString and error messages. */
public final class ErrorFormatter {
    /** Appends value, then the closing char, and returns the whole text. */
    public static String appendValueAndChar(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending to. */
    public static StringBuilder builder(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
