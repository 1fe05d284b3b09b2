// Stand-in for Compose foundation's column and row measure policies under the name app.foundation.ColumnArrangement
// (AAR-only): layout as j0.w_2.a, rowMeasurePolicy as j0.z1_2.a.
package app.foundation;

public final class ColumnArrangement {
    private ColumnArrangement() {
    }

    public static j0.x_2 layout(Object verticalArrangement, Object horizontalAlignment, k1.Composer composer, int changed) {
        return j0.w_2.a(verticalArrangement, horizontalAlignment, (k1.g0_2) composer, changed);
    }

    public static j0.b2_2 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer,
            int changed) {
        return j0.z1_2.a(horizontalArrangement, verticalAlignment, (k1.g0_2) composer, changed);
    }

    /** The row measure policy for an arrangement and vertical alignment. */
    public static RowLayoutResult measurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer,
            int changed) {
        return new RowLayoutResult(horizontalArrangement, verticalAlignment);
    }
}
