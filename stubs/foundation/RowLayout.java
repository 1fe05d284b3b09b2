// Stand-in for Compose foundation's Row under the name foundation.RowLayout (AAR-only): its measure policy.
package foundation;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(ColumnSpec arrangement, Object alignment, Object composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
