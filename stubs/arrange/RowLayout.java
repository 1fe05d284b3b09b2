// Stand-in for Compose foundation's Row measure policy under the name arrange.RowLayout (AAR-only): j0.z1_2's.
package arrange;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, k1.Composer composer,
            int changed) {
        return new RowPolicy(j0.z1_2.a(horizontalArrangement, verticalAlignment, (k1.g0_2) composer, changed));
    }
}
