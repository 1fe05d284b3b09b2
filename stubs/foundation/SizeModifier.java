// Stand-in for Compose foundation's size modifier (foundation.SizeModifier, AAR-only): adds a size element, in dp.
package foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeModifier {
    private SizeModifier() {
    }

    public static a2.q sized(androidx.compose.ui.Modifier modifier, float width, float height) {
        return a2.c.a(modifier, new ModifierNodeElement("size", width, height));
    }
}
