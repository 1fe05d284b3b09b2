// Stand-in for Compose foundation's aspect ratio and padding modifiers under the name foundation.LayoutModifiers
// (AAR-only): each adds a named element.
package foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static a2.q aspectRatio(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return a2.c.a(modifier, new ModifierNodeElement("aspectRatio", ratio, matchHeightFirst));
    }

    /** Padding of all dp on every side; mask is the default-argument mask. */
    public static a2.q padding(Modifier modifier, float all, float unused, int mask) {
        return a2.c.a(modifier, new ModifierNodeElement("padding", all));
    }
}
