// Stand-in for Compose UI's Alignment constants under the name app.layout.Alignments (AAR-only): the a2.b_2 ones under the
// spellings the code reads.
package app.layout;

public final class Alignments {
    public static final a2.i_2 topStart = a2.b_2.a;
    public static final a2.i_2 TOP_START = a2.b_2.a;
    public static final a2.h_2 CenterVertically = a2.b_2.k;
    public static final a2.h_2 CENTER_VERTICALLY = a2.b_2.k;
    public static final a2.g_2 Start = a2.b_2.m;

    private Alignments() {
    }
}
