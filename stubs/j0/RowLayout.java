// Stand-in for Compose foundation's row measure policy under the name j0.RowLayout (AAR-only): as j0.z1_2.a.
package j0;

public final class RowLayout {
    private RowLayout() {
    }

    public static b2_2 measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return z1_2.a(horizontalArrangement, verticalAlignment, (k1.g0_2) composer, changed);
    }
}
