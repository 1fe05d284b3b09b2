// Stand-in for Compose foundation's size functions (obfuscated name j0.f2_2, AAR-only): each adds a named element to
// the chain. The fields are the whole fills: c width, d height, f size.
package j0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class f2_2 {
    public static final h0_2 c = new h0_2("fillMaxWidth", 1f);
    public static final h0_2 d = new h0_2("fillMaxHeight", 1f);
    public static final h0_2 f = new h0_2("fillMaxSize", 1f);

    private f2_2() {
    }

    private static float f(Object value) {
        return ((Number) value).floatValue();
    }

    /** Width and height of size dp. */
    public static a2.q l(Modifier modifier, Object size) {
        return a2.c.a(modifier, new ModifierNodeElement("size", f(size), f(size)));
    }

    /** Width and height. */
    public static a2.q m(Modifier modifier, Object width, Object height) {
        return a2.c.a(modifier, new ModifierNodeElement("size", f(width), f(height)));
    }

    /** Fills the given fraction of the width. */
    public static a2.q c(Modifier modifier, Object fraction) {
        return a2.c.a(modifier, new ModifierNodeElement("fillMaxWidth", f(fraction)));
    }

    /** Height of height dp. */
    public static a2.q p(Modifier modifier, Object height) {
        return a2.c.a(modifier, new ModifierNodeElement("height", f(height)));
    }

    /** Width of width dp. */
    public static a2.q e(Modifier modifier, Object width) {
        return a2.c.a(modifier, new ModifierNodeElement("width", f(width)));
    }

    /** Height between min and max dp. */
    public static a2.q a(Modifier modifier, Object min, Object max) {
        return a2.c.a(modifier, new ModifierNodeElement("heightIn", f(min), f(max)));
    }

    /** Height wrapped around the content, placed by the alignment (null: centered). */
    public static a2.q s(Modifier modifier, Object alignment, int defaults) {
        return a2.c.a(modifier, new ModifierNodeElement("wrapContentHeight", alignment == null ? a2.b_2.k : alignment));
    }

    /** At least minWidth by minHeight dp; defaults bit 1 leaves the width free, bit 2 the height. */
    public static a2.q b(Modifier modifier, Object minWidth, Object minHeight, int defaults) {
        return a2.c.a(modifier, new ModifierNodeElement("defaultMinSize", (defaults & 1) != 0 ? null : f(minWidth),
                (defaults & 2) != 0 ? null : f(minHeight)));
    }
}
