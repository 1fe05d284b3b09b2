// Stand-in for Compose UI's Alignment constants under the name app.layout.Alignment (AAR-only): the a2.b_2 ones.
package app.layout;

public final class Alignment {
    public static final a2.i_2 topStart = a2.b_2.a;
    /** A box's default alignment (top start). */
    public static final a2.i_2 DEFAULT = a2.b_2.a;
    public static final a2.h_2 top = a2.b_2.j;
    public static final a2.i_2 center = a2.b_2.e;
    public static final a2.h_2 centerVertically = a2.b_2.k;
    public static final a2.h_2 rowAlignment = a2.b_2.k;
    public static final a2.h_2 textAlignment = a2.b_2.j;
    public static final a2.g_2 centerHorizontally = a2.b_2.n;
    public static final a2.i_2 TopStart = a2.b_2.a;
    public static final a2.i_2 Center = a2.b_2.e;
    public static final a2.h_2 CenterVertically = a2.b_2.k;
    public static final a2.g_2 Start = a2.b_2.m;
    public static final a2.g_2 CenterHorizontally = a2.b_2.n;
    // The default of a column's children: start.
    public static final a2.g_2 columnAlignment = a2.b_2.m;
    public static final a2.g_2 start = a2.b_2.m;

    private Alignment() {
    }
}
