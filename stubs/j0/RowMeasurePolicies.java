// Stand-in for Compose foundation's row measure policy under the name j0.RowMeasurePolicies (AAR-only): as j0.z1_2.a.
package j0;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static b2_2 rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer,
            int changed) {
        return z1_2.a(horizontalArrangement, verticalAlignment, (k1.g0_2) composer, changed);
    }
}
