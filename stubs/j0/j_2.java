// Stand-in for Compose foundation's Arrangement (obfuscated name j0.j_2, AAR-only): a start, b end, c top, d bottom,
// e center, f space evenly, g space between (field) and spaced by (methods g and i), h space around.
package j0;

public final class j_2 {
    public static final i_2 a = new i_2("Start", 0f, null);
    public static final i_2 b = new i_2("End", 0f, null);
    public static final i_2 c = new i_2("Top", 0f, null);
    public static final i_2 d = new i_2("Bottom", 0f, null);
    public static final i_2 e = new i_2("Center", 0f, null);
    public static final i_2 f = new i_2("SpaceEvenly", 0f, null);
    public static final i_2 g = new i_2("SpaceBetween", 0f, null);
    public static final i_2 h = new i_2("SpaceAround", 0f, null);

    private j_2() {
    }

    /** Children spaced by the given dp. */
    public static i_2 g(float space) {
        return new i_2("spacedBy", space, null);
    }

    /** g with a whole number of dp. */
    public static i_2 g(int space) {
        return g((float) space);
    }

    /** Children spaced by the given dp, the group placed by alignment. */
    public static i_2 i(float space, Object alignment) {
        return new i_2("spacedBy", space, alignment);
    }
}
