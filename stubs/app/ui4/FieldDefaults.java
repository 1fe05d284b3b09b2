// Stand-in for Material 3's TextFieldDefaults under the name app.ui4.FieldDefaults (AAR-only): colors are the scheme's
// first colour for text, cursor and indicators, and transparent containers.
package app.ui4;

public final class FieldDefaults {
    public static final FieldDefaults INSTANCE = new FieldDefaults();

    private FieldDefaults() {
    }

    public static FieldColors colors(ComposeLocalConfiguration scheme, e1.i1_2 selectionColors) {
        long primary = scheme.colors.length > 0 ? scheme.colors[0] : 0L;
        return new FieldColors(new long[] {primary, primary, primary, primary, primary, primary, primary, primary, 0L,
            0L, 0L, 0L});
    }
}
