// Stand-in for Compose foundation's BoxScope under the name app.foundation.BoxAlignment (AAR-only): align adds an
// alignment element.
package app.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class BoxAlignment {
    public static final BoxAlignment INSTANCE = new BoxAlignment();

    private BoxAlignment() {
    }

    public a2.q align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return a2.c.a(modifier, new ModifierNodeElement("align", alignment));
    }
}
