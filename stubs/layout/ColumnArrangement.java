// Stand-in for Compose foundation's row measure policy factory under the name layout.ColumnArrangement (AAR-only): the
// policy of a row with a horizontal arrangement and a vertical alignment (composer and changed flags of the call).
package layout;

public final class ColumnArrangement {
    private ColumnArrangement() {
    }

    public static BoxMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer, int changed) {
        return new BoxMeasurePolicy("row", horizontalArrangement, verticalAlignment);
    }
}
