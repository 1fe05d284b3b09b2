package text;

/** Steps of data-class toString texts. */
public final class AppendUtils {
    /** Appends label, the value and the label of the next field. */
    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
