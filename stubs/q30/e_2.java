// Stand-in for a string building helper under its short name (q30.e_2): C appends a text, a number and a text.
package q30;

public final class e_2 {
    private e_2() {
    }

    /** The name an event attribute of this kind is stored under: the SDK's name table isn't here, so its number. */
    public static String A(int kind) {
        return String.valueOf(kind);
    }

    public static StringBuilder C(StringBuilder builder, String first, long value, String second) {
        return builder.append(first).append(value).append(second);
    }
}
