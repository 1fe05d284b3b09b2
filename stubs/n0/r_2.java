// Stand-in for Compose foundation's LazyLayout and its modifiers (obfuscated name n0.r_2, AAR-only): nothing is laid
// out or composed here; n and o add elements naming what they stand for.
package n0;

import androidx.compose.ui.node.ModifierNodeElement;

public final class r_2 {
    private r_2() {
    }

    public static a2.q n(Object beyondBoundsState, Object scrollPosition, Object orientation) {
        return new ModifierNodeElement("lazyBeyondBounds", beyondBoundsState, orientation);
    }

    public static a2.q o(a2.q modifier, Object itemProvider, a1_2 semantics, Object orientation, boolean userScroll) {
        return a2.c.a(modifier, new ModifierNodeElement("lazySemantics", semantics, orientation, userScroll));
    }

    /** Composes one lazy item's content; nothing is composed here. */
    public static void d(i0_2 provider, Object stateHolder, int index, Object key, k1.g0_2 composer, int changed) {
    }

    public static void a(Object itemProvider, a2.q modifier, Object prefetchState, m0_2 measurePolicy, k1.g0_2 composer,
            int changed) {
    }
}
