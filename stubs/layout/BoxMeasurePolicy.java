// Stand-in for Compose foundation's row and column measure policies under the name layout.BoxMeasurePolicy
// (AAR-only): the axis ("column" or "row"), the arrangement along it and the alignment across it; nothing is measured.
package layout;

public final class BoxMeasurePolicy implements BoxLayoutResult {
    public final String axis;
    public final Object arrangement;
    public final Object alignment;

    public BoxMeasurePolicy(String axis, Object arrangement, Object alignment) {
        this.axis = axis;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
