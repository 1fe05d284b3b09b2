// Stand-in for Compose UI's clip modifier under the name clipping.ClipModifiers (AAR-only).
package clipping;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static a2.q clip(Modifier modifier, Object shape) {
        return a2.c.a(modifier, new ModifierNodeElement("clip", shape));
    }
}
