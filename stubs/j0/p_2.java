// Stand-in for Compose foundation's Box (obfuscated name j0.p_2, AAR-only): d gives a box measure policy; a emits an
// empty box node.
package j0;

import androidx.compose.ui.node.LayoutNode;

public final class p_2 {
    private p_2() {
    }

    static final class BoxPolicy implements x2.r0_2 {
        final Object alignment;
        final boolean propagateMinConstraints;

        BoxPolicy(Object alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }

    public static x2.r0_2 d(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** An empty box with the modifier. */
    public static void a(androidx.compose.ui.Modifier modifier, k1.g0_2 composer, int changed) {
        emit(modifier, composer);
    }

    static void emit(androidx.compose.ui.Modifier modifier, k1.g0_2 composer) {
        composer.f0();
        composer.k(LayoutNode::new);
        k1.p_2.D(z2.g_2.d, modifier, composer);
        composer.p(true);
    }
}
