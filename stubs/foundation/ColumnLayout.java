// Stand-in for Compose foundation's Column under the name foundation.ColumnLayout (AAR-only): its measure policy.
package foundation;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(ColumnSpec arrangement, Object alignment, Object composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
