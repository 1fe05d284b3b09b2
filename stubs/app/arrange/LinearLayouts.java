// Stand-in for Compose foundation's column measure policy under the name app.arrange.LinearLayouts (AAR-only): as
// j0.w_2.a.
package app.arrange;

public final class LinearLayouts {
    private LinearLayouts() {
    }

    public static j0.x_2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, k1.Composer composer,
            int changed) {
        return j0.w_2.a(verticalArrangement, horizontalAlignment, (k1.g0_2) composer, changed);
    }
}
