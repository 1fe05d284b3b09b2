// Stand-in for Compose UI's Alignment constants (obfuscated name a2.b_2, AAR-only): a-i two-way (top start to bottom
// end), j-l vertical (top, center, bottom), m-o horizontal (start, center, end).
package a2;

public final class b_2 {
    public static final i_2 a = new i_2(-1f, -1f);
    public static final i_2 b = new i_2(0f, -1f);
    public static final i_2 c = new i_2(1f, -1f);
    public static final i_2 d = new i_2(-1f, 0f);
    public static final i_2 e = new i_2(0f, 0f);
    public static final i_2 f = new i_2(1f, 0f);
    public static final i_2 g = new i_2(-1f, 1f);
    public static final i_2 h = new i_2(0f, 1f);
    public static final i_2 i = new i_2(1f, 1f);
    public static final h_2 j = new h_2(-1f);
    public static final h_2 k = new h_2(0f);
    public static final h_2 l = new h_2(1f);
    public static final g_2 m = new g_2(-1f);
    public static final g_2 n = new g_2(0f);
    public static final g_2 o = new g_2(1f);

    private b_2() {
    }
}
