// Stand-in for Compose foundation's modifiers and composables (obfuscated name d0.o_2, AAR-only): h background (g with a
// brush), i
// border, q vertical scroll, r scrollable, p a remembered scroll state, o whether the system is in dark theme (never here), a a
// border stroke, b a canvas, c an image. Composables emit a plain node carrying their modifier.
package d0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class o_2 {
    private o_2() {
    }

    /** A background painted with a brush (shape null: a rectangle). */
    public static a2.q g(Modifier modifier, app.sntp.j0_2 brush, Object shape, int defaults) {
        return a2.c.a(modifier, new ModifierNodeElement("background", brush, shape));
    }

    public static a2.q h(Modifier modifier, long color, Object shape) {
        return a2.c.a(modifier, new ModifierNodeElement("background", color, shape));
    }

    public static a2.q i(Modifier modifier, Object width, long color, Object shape) {
        return a2.c.a(modifier, new ModifierNodeElement("border", ((Number) width).floatValue(), color, shape));
    }

    public static a2.q q(Modifier modifier, v1_2 state, boolean enabled, boolean reverse) {
        return a2.c.a(modifier, new ModifierNodeElement("verticalScroll", state, enabled, reverse));
    }

    public static v1_2 p(k1.g0_2 composer) {
        Object state = composer.P();
        if (state == k1.j_2.a) {
            state = new v1_2(0);
            composer.l0(state);
        }
        return (v1_2) state;
    }

    public static boolean o(k1.g0_2 composer) {
        return false;
    }

    public static v a(Object width, long color) {
        return new v(((Number) width).floatValue(), color);
    }

    private static void emit(Modifier modifier, k1.g0_2 composer) {
        composer.f0();
        composer.k(LayoutNode::new);
        k1.p_2.D(z2.g_2.d, modifier, composer);
        composer.p(true);
    }

    /** A canvas that would draw with onDraw. */
    public static void b(Modifier modifier, Object onDraw, k1.g0_2 composer, int changed) {
        emit(a2.c.a(modifier, new ModifierNodeElement("drawBehind", onDraw)), composer);
    }

    /** An image of the painter. */
    public static void c(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, k1.g0_2 composer, int changed, int defaults) {
        emit(a2.c.a(modifier == null ? a2.n_2.a : modifier,
                new ModifierNodeElement("image", painter, contentDescription)), composer);
    }

    /** Scrolling of state along orientation; nothing scrolls here. */
    public static a2.q r(Modifier modifier, Object state, Object orientation, j_2 fling, boolean enabled,
            Object overscroll, Object interactionSource, Object bringIntoView) {
        return a2.c.a(modifier, new ModifierNodeElement("scrollable", state, orientation, enabled));
    }
}
