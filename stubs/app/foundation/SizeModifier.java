// Stand-in for Compose foundation's size modifiers under the name app.foundation.SizeModifier (AAR-only): adds a size
// element, in dp.
package app.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeModifier {
    private SizeModifier() {
    }

    public static a2.q size(androidx.compose.ui.Modifier modifier, float size) {
        return a2.c.a(modifier, new ModifierNodeElement("size", size, size));
    }

    public static a2.q fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return a2.c.a(modifier, new ModifierNodeElement("fillMaxWidth", fraction));
    }
}
