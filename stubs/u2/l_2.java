// Stand-in for a string building helper under its short name (u2.l_2): q starts a text with first, the number and
// second.
package u2;

public final class l_2 {
    private l_2() {
    }

    public static StringBuilder q(String first, String second, long value) {
        return new StringBuilder(first).append(value).append(second);
    }
}
