// Stand-in for Compose foundation's size functions (obfuscated name j0.f2_2, AAR-only): each adds a named element to
// the chain. The fields are the whole fills: c width, d height, f size.
package j0;

import androidx.compose.ui.node.ModifierNodeElement;

public final class f2_2 {
    public static final ModifierNodeElement c = new ModifierNodeElement("fillMaxWidth", 1f);
    public static final ModifierNodeElement d = new ModifierNodeElement("fillMaxHeight", 1f);
    public static final ModifierNodeElement f = new ModifierNodeElement("fillMaxSize", 1f);

    private f2_2() {
    }

    private static float f(Object value) {
        return ((Number) value).floatValue();
    }

    /** Width and height of size dp. */
    public static a2.q l(a2.q modifier, Object size) {
        return modifier.h(new ModifierNodeElement("size", f(size), f(size)));
    }

    /** Width and height. */
    public static a2.q m(a2.q modifier, Object width, Object height) {
        return modifier.h(new ModifierNodeElement("size", f(width), f(height)));
    }

    /** Fills the given fraction of the width. */
    public static a2.q c(a2.q modifier, Object fraction) {
        return modifier.h(new ModifierNodeElement("fillMaxWidth", f(fraction)));
    }

    /** Height of height dp. */
    public static a2.q p(a2.q modifier, Object height) {
        return modifier.h(new ModifierNodeElement("height", f(height)));
    }

    /** Width of width dp. */
    public static a2.q e(a2.q modifier, Object width) {
        return modifier.h(new ModifierNodeElement("width", f(width)));
    }

    /** Height between min and max dp. */
    public static a2.q a(a2.q modifier, Object min, Object max) {
        return modifier.h(new ModifierNodeElement("heightIn", f(min), f(max)));
    }

    /** Height wrapped around the content, placed by the alignment (null: centered). */
    public static a2.q s(a2.q modifier, Object alignment, int defaults) {
        return modifier.h(new ModifierNodeElement("wrapContentHeight", alignment == null ? a2.b_2.k : alignment));
    }
}
