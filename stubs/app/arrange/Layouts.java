// Stand-in for Compose foundation's padding and Box under the name app.arrange.Layouts (AAR-only): padding of
// horizontal and vertical dp (as j0.c_2.A); box emits a node with the modifier and runs the content inside it, with
// the box scope.
package app.arrange;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public final class Layouts {
    private Layouts() {
    }

    public static a2.q padding(Modifier modifier, int horizontal, int vertical) {
        return j0.c_2.A(modifier, (float) horizontal, (float) vertical);
    }

    public static void box(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, k1.Composer composer, int changed, int defaults) {
        k1.g0_2 slots = (k1.g0_2) composer;
        slots.f0();
        slots.k(LayoutNode::new);
        k1.p_2.D(z2.g_2.d, modifier, slots);
        content.invoke(foundation.BoxScopes.INSTANCE, composer, 6 | ((changed >> 6) & 0x70));
        slots.p(true);
    }
}
