// Stand-in for Compose foundation's column measure policy under the name j0.ColumnLayout (AAR-only): as j0.w_2.a.
package j0;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static x_2 measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return w_2.a(verticalArrangement, horizontalAlignment, (k1.g0_2) composer, changed);
    }
}
