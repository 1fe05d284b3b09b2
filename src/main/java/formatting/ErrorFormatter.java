package formatting;

/** Text helpers for toString and error messages. */
public final class ErrorFormatter {
    /** Appends value, then the closing char, and returns the whole text. */
    public static String appendValueAndChar(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
