// Stand-in for Compose foundation's row measure policy under the name app.foundation.RowLayout (AAR-only): as
// j0.z1_2.a.
package app.foundation;

public final class RowLayout {
    private RowLayout() {
    }

    public static j0.b2_2 measurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer,
            int changed) {
        return j0.z1_2.a(horizontalArrangement, verticalAlignment, (k1.g0_2) composer, changed);
    }
}
