// Stand-in for Compose foundation's Row measure policy under the name app.foundation.ColumnArrangement (AAR-only):
// j0.z1_2's.
package app.foundation;

public final class ColumnArrangement {
    private ColumnArrangement() {
    }

    public static j0.b2_2 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer,
            int changed) {
        return j0.z1_2.a(horizontalArrangement, verticalAlignment, (k1.g0_2) composer, changed);
    }
}
