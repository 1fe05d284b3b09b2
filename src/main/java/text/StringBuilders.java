package text;

/** StringBuilder shortcuts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends text and then last, and gives the built string. */
    public static String appendAndFinish(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }
}
