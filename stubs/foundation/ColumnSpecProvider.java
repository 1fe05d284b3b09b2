// Stand-in for Compose foundation's Arrangement factory under the name foundation.ColumnSpecProvider (AAR-only).
package foundation;

public final class ColumnSpecProvider {
    /** Children packed at the top, no space between. */
    public static final ColumnSpec top = new ColumnSpec(0f);

    private ColumnSpecProvider() {
    }

    public static ColumnSpec spacedBy(float spacing) {
        return new ColumnSpec(spacing);
    }
}
