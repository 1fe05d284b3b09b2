// Stand-in for Compose UI's Alignment constants as the layouts here take them, under the name app.layout.AlignmentDefaults
// (AAR-only): a row's children centred vertically, a box's at the top start, a column's at the start, an icon at the
// centre end and an image centred (the a2.b_2 constants).
package app.layout;

public final class AlignmentDefaults {
    public static final a2.h_2 rowAlignment = a2.b_2.k;
    public static final a2.i_2 boxAlignment = a2.b_2.a;
    public static final a2.g_2 columnAlignment = a2.b_2.m;
    public static final a2.i_2 iconAlignment = a2.b_2.f;
    public static final a2.i_2 imageAlignment = a2.b_2.e;

    private AlignmentDefaults() {
    }
}
