// Stand-in for Compose foundation's row measure policy under the name app.foundation.RowLayoutResult (AAR-only): the
// arrangement and alignment it lays children out with (nothing is measured here).
package app.foundation;

public final class RowLayoutResult {
    public final Object arrangement;
    public final Object alignment;

    public RowLayoutResult(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
