// Stand-in for Compose foundation's size modifiers under the name app.foundation.SizeModifier (AAR-only): size and
// height as j0.f2_2 adds them; fillMaxWidth and sizeIn add a named element with their values, in dp (sizeIn's int is
// the default mask of the call).
package app.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class SizeModifier {
    private SizeModifier() {
    }

    public static a2.q size(Modifier modifier, float size) {
        return j0.f2_2.l(modifier, size);
    }

    public static a2.q fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return a2.c.a(modifier, new ModifierNodeElement("fillMaxWidth", fraction));
    }

    public static a2.q width(Modifier modifier, float width) {
        return a2.c.a(modifier, new ModifierNodeElement("width", width));
    }

    public static a2.q height(Modifier modifier, float height) {
        return j0.f2_2.p(modifier, height);
    }

    public static a2.q sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int defaults) {
        return a2.c.a(modifier, new ModifierNodeElement("sizeIn", minWidth, minHeight, maxWidth, maxHeight));
    }
}
