package text;

/** Message texts built around a value. */
public final class TextFormat {
    /** prefix, the value, suffix: concat(40, "radix ", " was not in valid range ") gives "radix 40 was not in valid range ". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
