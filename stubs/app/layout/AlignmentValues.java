// Stand-in for Compose UI's Alignment constants under the name app.layout.AlignmentValues (AAR-only): the a2.b_2 ones
// (a column's default horizontal alignment is Start).
package app.layout;

public final class AlignmentValues {
    public static final a2.g_2 horizontalAlignment = a2.b_2.m;
    public static final a2.g_2 start = a2.b_2.m;
    public static final a2.h_2 centerVertically = a2.b_2.k;

    private AlignmentValues() {
    }
}
