// Stand-in for Compose foundation's Column measure policy under the name app.foundation.BoxAlignment (AAR-only):
// j0.w_2's.
package app.foundation;

public final class BoxAlignment {
    private BoxAlignment() {
    }

    public static j0.x_2 columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, k1.Composer composer,
            int changed) {
        return j0.w_2.a(verticalArrangement, horizontalAlignment, (k1.g0_2) composer, changed);
    }
}
