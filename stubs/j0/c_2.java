// Stand-in for Compose foundation's padding, offset and spacer functions (obfuscated name j0.c_2, AAR-only): each
// modifier function adds a named element to the chain; g emits a spacer. The int last argument of D and B is the
// default mask of the original call (bit n: argument n+1 left at 0).
package j0;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class c_2 {
    /** Window insets: system bars (g), navigation bars (h), status bars (j). */
    public static final Object g = "systemBars";
    public static final Object h = "navigationBars";
    public static final Object j = "statusBars";

    private c_2() {
    }

    private static float f(Object value) {
        return ((Number) value).floatValue();
    }

    /** A spacer node with the modifier. */
    public static void g(a2.q modifier, k1.g0_2 composer) {
        composer.f0();
        composer.k(LayoutNode::new);
        k1.p_2.D(z2.g_2.d, modifier, composer);
        composer.p(true);
    }

    /** Padding on each side; sides in the mask are 0. */
    public static a2.q D(a2.q modifier, Object start, Object top, Object end, Object bottom, int defaults) {
        float[] sides = {f(start), f(top), f(end), f(bottom)};
        for (int i = 0; i < 4; i++) {
            if ((defaults & (1 << i)) != 0) {
                sides[i] = 0f;
            }
        }
        return modifier.h(new ModifierNodeElement("padding", sides[0], sides[1], sides[2], sides[3]));
    }

    /** Padding from padding values. */
    public static a2.q y(a2.q modifier, Object paddingValues) {
        return modifier.h(new ModifierNodeElement("padding", paddingValues));
    }

    /** The same padding on all sides. */
    public static a2.q z(a2.q modifier, Object all) {
        float p = f(all);
        return modifier.h(new ModifierNodeElement("padding", p, p, p, p));
    }

    /** Horizontal and vertical padding; bit 0 of the mask leaves horizontal at 0, bit 1 vertical. */
    public static a2.q B(a2.q modifier, Object horizontal, Object vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : f(horizontal);
        float v = (defaults & 2) != 0 ? 0f : f(vertical);
        return modifier.h(new ModifierNodeElement("padding", h, v, h, v));
    }

    /** Horizontal and vertical padding. */
    public static a2.q A(a2.q modifier, Object horizontal, Object vertical) {
        return B(modifier, horizontal, vertical, 0);
    }

    /** Padding by window insets. */
    public static a2.q J(a2.q modifier, Object insets) {
        return modifier.h(new ModifierNodeElement("windowInsetsPadding", insets));
    }

    /** Padding by window insets, as the consumed ones. */
    public static a2.q K(a2.q modifier, Object insets) {
        return modifier.h(new ModifierNodeElement("consumeWindowInsets", insets));
    }

    /** Offset by x and y dp. */
    public static a2.q v(a2.q modifier, Object x, Object y) {
        return modifier.h(new ModifierNodeElement("offset", f(x), f(y)));
    }

    /** The end padding of the padding values in the layout direction. */
    public static float j(q1_2 padding, Object layoutDirection) {
        return padding.c(layoutDirection);
    }

    /** The start padding of the padding values in the layout direction. */
    public static float k(q1_2 padding, Object layoutDirection) {
        return padding.a(layoutDirection);
    }
}
