package app.strings;

/**
 * String building helpers for the generated toString methods.
 */
public final class ClassRegistry {
    private ClassRegistry() {
    }

    /**
     * Appends the value and the closing character, and returns the whole text.
     */
    public static String appendField(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
