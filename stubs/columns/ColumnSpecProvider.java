// Stand-in for Compose foundation's Arrangement under the name columns.ColumnSpecProvider (AAR-only): spacedBy gives
// the arrangement that puts the given dp between children.
package columns;

public final class ColumnSpecProvider {
    private ColumnSpecProvider() {
    }

    public static Spaced spacedBy(float spaceDp) {
        return new Spaced(spaceDp);
    }

    public static final class Spaced {
        public final float spaceDp;

        public Spaced(float spaceDp) {
            this.spaceDp = spaceDp;
        }
    }
}
