// Stand-in for Compose foundation's column measure policy under the name foundation.ColumnMeasurePolicy (AAR-only).
package foundation;

public final class ColumnMeasurePolicy implements layout.MeasurePolicy {
    public final ColumnSpec arrangement;
    public final Object alignment;

    public ColumnMeasurePolicy(ColumnSpec arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
