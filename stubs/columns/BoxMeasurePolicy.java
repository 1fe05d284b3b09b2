// Stand-in for Compose foundation's column measure policy under the name columns.BoxMeasurePolicy (AAR-only): the
// arrangement and alignment it lays its children out with (nothing is measured here).
package columns;

public class BoxMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;

    public BoxMeasurePolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
