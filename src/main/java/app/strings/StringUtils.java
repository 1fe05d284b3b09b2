package app.strings;

/** The last step of a data class toString: appends the last value and the closing text, and gives the whole text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
