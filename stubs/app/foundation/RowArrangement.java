// Stand-in for Compose foundation's RowScope instance under the name app.foundation.RowArrangement (AAR-only).
package app.foundation;

public final class RowArrangement {
    public static final androidx.compose.foundation.layout.RowScope instance =
            androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;

    private RowArrangement() {
    }
}
