// Stand-in for Material 3's Snackbar (obfuscated name app.ui4.a9_2, AAR-only): c shows one snackbar's data (data,
// modifier, shape, container, content, action, action content and dismiss colours; then the composer, the changed
// flags and the default mask of the call). Nothing is drawn: it emits a plain node whose modifier ends with a
// "snackbar" element holding the data, the shape and the colours, so a holder of the composer can read what was shown.
package app.ui4;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a9_2 {
    private a9_2() {
    }

    public static void c(q8 data, a2.q modifier, h2.w0_2 shape, long containerColor, long contentColor, long actionColor,
            long actionContentColor, long dismissActionContentColor, k1.g0_2 composer, int changed, int defaults) {
        composer.f0();
        composer.k(LayoutNode::new);
        a2.q base = modifier != null ? modifier : a2.n_2.a;
        k1.p_2.D(z2.g_2.d, a2.c.a(base, new ModifierNodeElement("snackbar", data, shape, containerColor, contentColor,
                actionColor, actionContentColor, dismissActionContentColor)), composer);
        composer.p(true);
    }
}
