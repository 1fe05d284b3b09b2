// Stand-in for Compose foundation's fill modifiers under the name app.ui.foundation.SharedObject (AAR-only):
// fillFraction fills the given fraction of the width, fillModifier the whole size.
package app.ui.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class SharedObject {
    public static final a2.q fillModifier = a2.c.a(app.layout.ModifierCompanion.INSTANCE, new ModifierNodeElement("fillMaxSize", 1f, 1f));

    private SharedObject() {
    }

    public static a2.q fillFraction(androidx.compose.ui.Modifier modifier, float fraction) {
        return a2.c.a(modifier, new ModifierNodeElement("fillMaxWidth", fraction, 1f));
    }
}
