// Stand-in for Compose foundation's column measure policy factory under the name layout.BoxAlignment (AAR-only): the
// policy of a column with a vertical arrangement and a horizontal alignment (composer and changed flags of the call).
package layout;

public final class BoxAlignment {
    private BoxAlignment() {
    }

    public static BoxMeasurePolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, k1.Composer composer, int changed) {
        return new BoxMeasurePolicy("column", verticalArrangement, horizontalAlignment);
    }
}
