// Stand-in for Compose foundation's size modifiers under the name layout.SizeModifier (AAR-only): the j0.f2_2 elements,
// sizes in dp.
package layout;

import androidx.compose.ui.Modifier;

public final class SizeModifier {
    private SizeModifier() {
    }

    public static a2.q size(Modifier modifier, float size) {
        return j0.f2_2.l(modifier, size);
    }

    public static a2.q width(Modifier modifier, float width) {
        return j0.f2_2.e(modifier, width);
    }

    public static a2.q height(Modifier modifier, float height) {
        return j0.f2_2.p(modifier, height);
    }

    public static a2.q fillMaxWidth(Modifier modifier, float fraction) {
        return j0.f2_2.c(modifier, fraction);
    }

    /** Height between min and max dp; bit 0 of defaults leaves min unset, bit 1 max. */
    public static a2.q heightIn(Modifier modifier, float min, float max, int defaults) {
        return j0.f2_2.a(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    /** Size wrapped around the content, placed by the alignment (null: centred); defaults is the call's default mask. */
    public static a2.q wrapContent(Modifier modifier, Object alignment, int defaults) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("wrapContentSize", alignment == null ? a2.b_2.e : alignment));
    }
}
