// Stand-in for Compose foundation's row measure policy under the name foundation.RowMeasurePolicy (AAR-only).
package foundation;

public final class RowMeasurePolicy implements layout.MeasurePolicy {
    public final ColumnSpec arrangement;
    public final Object alignment;

    public RowMeasurePolicy(ColumnSpec arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
