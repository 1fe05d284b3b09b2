// Stand-in for Compose foundation's BoxScope under the name foundation.BoxScopes (AAR-only).
package foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class BoxScopes {
    public static final BoxScopes INSTANCE = new BoxScopes();

    private BoxScopes() {
    }

    /** A modifier that sizes the child to the box. */
    public a2.q fillParent() {
        return new ModifierNodeElement("matchParentSize");
    }
}
