// Stand-in for Compose foundation's size modifier (foundation.SizeModifier, AAR-only): adds a size element, in dp.
package foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeModifier {
    private SizeModifier() {
    }

    public static a2.q sized(androidx.compose.ui.Modifier modifier, float width, float height) {
        return a2.c.a(modifier, new ModifierNodeElement("size", width, height));
    }

    /** Lets the content take its own size; align and unbounded are not used by the plain stand-in. */
    public static a2.q wrapContent(androidx.compose.ui.Modifier modifier, Object align, int mask) {
        return a2.c.a(modifier, new ModifierNodeElement("wrapContentSize"));
    }

    public static a2.q size(androidx.compose.ui.Modifier modifier, float size) {
        return a2.c.a(modifier, new ModifierNodeElement("size", size, size));
    }

    public static a2.q fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return a2.c.a(modifier, new ModifierNodeElement("fillMaxWidth", fraction));
    }

    /** The element that fills the whole space offered. */
    public static final a2.q fillMaxSize = a2.c.a(app.layout.ModifierCompanion.INSTANCE, new ModifierNodeElement("fillMaxSize", 1f));
}
