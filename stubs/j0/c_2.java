// Stand-in for Compose foundation's padding, offset, window-insets and spacer functions (obfuscated name j0.c_2,
// AAR-only): each modifier function adds a named element to the chain; g emits a spacer; a is BoxWithConstraints (its
// content runs in a scope with no bounds, nothing is measured); h is the system bars inset set,
// j the status bars; d the centred arrangement. The int last argument of D and B is the default mask of the original
// call (bit n: argument n+1 left at 0).
package j0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class c_2 {
    public static final WindowInsets h = WindowInsetsKt.getSystemBars(WindowInsets.Companion);
    public static final WindowInsets j = WindowInsetsKt.getStatusBars(WindowInsets.Companion);
    /** The navigation bars' insets (empty here, as every inset set). */
    public static final WindowInsets g = new WindowInsets("navigationBars");
    /** The safe content insets as the obfuscated inset type (empty here, as every inset set). */
    public static final i10.g_2 f = new i10.g_2(new WindowInsets("safeContent"));
    /** The centred arrangement (Arrangement.Center). */
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical d =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

    private c_2() {
    }

    private static float f(Object value) {
        return ((Number) value).floatValue();
    }

    private static a2.q add(Modifier modifier, String name, Object... values) {
        return a2.c.a(modifier, new ModifierNodeElement(name, values));
    }

    /** Pads by an inset set. */
    public static a2.q J(Modifier modifier, WindowInsets insets) {
        return add(modifier, "windowInsetsPadding", insets);
    }

    /** Marks an inset set as used by this layout. */
    public static a2.q K(Modifier modifier, Object insets) {
        return add(modifier, "consumeWindowInsets", insets);
    }

    /** BoxWithConstraints: the content runs once in a scope whose width and height have no upper bound. */
    public static void a(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, k1.g0_2 composer, int changed, int defaults) {
        // minWidth 0, maxWidth none, minHeight 0, maxHeight none (x3.a_2 packing).
        long unbounded = 0x0000ffff0000ffffL;
        content.invoke(new v(new x3.c_2(1f), unbounded), composer, 0);
    }

    /** A spacer node with the modifier. */
    public static void g(Modifier modifier, k1.g0_2 composer) {
        composer.f0();
        composer.k(LayoutNode::new);
        k1.p_2.D(z2.g_2.d, modifier, composer);
        composer.p(true);
    }

    /** Padding on each side; sides in the mask are 0. */
    public static a2.q D(Modifier modifier, Object start, Object top, Object end, Object bottom, int defaults) {
        float[] sides = {f(start), f(top), f(end), f(bottom)};
        for (int i = 0; i < 4; i++) {
            if ((defaults & (1 << i)) != 0) {
                sides[i] = 0f;
            }
        }
        return add(modifier, "padding", sides[0], sides[1], sides[2], sides[3]);
    }

    /** Padding on each side (start, top, end, bottom). */
    public static a2.q C(Modifier modifier, Object start, Object top, Object end, Object bottom) {
        return D(modifier, start, top, end, bottom, 0);
    }

    /** Padding from padding values. */
    public static a2.q y(Modifier modifier, Object paddingValues) {
        return add(modifier, "padding", paddingValues);
    }

    /** The same padding on all sides. */
    public static a2.q z(Modifier modifier, Object all) {
        float p = f(all);
        return add(modifier, "padding", p, p, p, p);
    }

    /** Horizontal and vertical padding; bit 0 of the mask leaves horizontal at 0, bit 1 vertical. */
    public static a2.q B(Modifier modifier, Object horizontal, Object vertical, int defaults) {
        float x = (defaults & 1) != 0 ? 0f : f(horizontal);
        float y = (defaults & 2) != 0 ? 0f : f(vertical);
        return add(modifier, "padding", x, y, x, y);
    }

    /** Horizontal and vertical padding. */
    public static a2.q A(Modifier modifier, Object horizontal, Object vertical) {
        return B(modifier, horizontal, vertical, 0);
    }

    /** Offset by x and y dp. */
    public static a2.q v(Modifier modifier, Object x, Object y) {
        return add(modifier, "offset", f(x), f(y));
    }

    /** The end padding of the padding values in the layout direction. */
    public static float j(q1_2 padding, Object layoutDirection) {
        return padding.c(layoutDirection);
    }

    /** The start padding of the padding values in the layout direction. */
    public static float k(q1_2 padding, Object layoutDirection) {
        return padding.a(layoutDirection);
    }

    /** J with the obfuscated inset type. */
    public static a2.q J(Modifier modifier, i10.g_2 insets) {
        return J(modifier, insets.a);
    }
}
