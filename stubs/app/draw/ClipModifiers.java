// Stand-in for Compose UI's clip modifier under the name app.draw.ClipModifiers (AAR-only): clip keeps the shape on the
// element; nothing is drawn here.
package app.draw;

import androidx.compose.ui.node.ModifierNodeElement;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static app.layout.Modifier2 clip(app.layout.Modifier2 modifier, Object shape) {
        return (app.layout.Modifier2) a2.c.a(modifier, new ModifierNodeElement("clip", shape));
    }
}
