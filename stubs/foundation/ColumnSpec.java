// Stand-in for Compose foundation's Arrangement under the name foundation.ColumnSpec (AAR-only): the space between
// children, in dp.
package foundation;

public final class ColumnSpec {
    public final float spacing;

    public ColumnSpec(float spacing) {
        this.spacing = spacing;
    }
}
