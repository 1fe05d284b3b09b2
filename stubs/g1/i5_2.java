// Stand-in for Material 3's Icon (obfuscated name g1.i5_2, AAR-only): nothing is drawn; the icon emits a plain node whose
// modifier ends with an "icon" element holding the painter and its content description.
package g1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class i5_2 {
    private i5_2() {
    }

    public static void a(Object painter, String contentDescription, Object modifier, long tint, k1.g0_2 composer,
            int changed, int defaults) {
        composer.f0();
        composer.k(LayoutNode::new);
        Modifier base = modifier instanceof Modifier ? (Modifier) modifier : a2.n_2.a;
        k1.p_2.D(z2.g_2.d, a2.c.a(base, new ModifierNodeElement("icon", painter, contentDescription)), composer);
        composer.p(true);
    }

    /** Icon with an image vector (n2.f_2): the same plain node, holding the vector. */
    public static void b(n2.f_2 imageVector, String contentDescription, Object modifier, long tint, k1.g0_2 composer,
            int changed, int defaults) {
        a(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
