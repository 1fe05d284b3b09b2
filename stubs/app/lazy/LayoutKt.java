// Stand-in for Compose foundation's lazy layout functions under the name app.lazy.LayoutKt (AAR-only): the
// beyond-bounds and semantics modifiers add a named element to the chain; renderLayout emits one node whose modifier
// names the lazy layout with its item provider, prefetch state and measure policy. Nothing is measured or drawn.
package app.lazy;

import androidx.compose.ui.node.ModifierNodeElement;

import app.layout.Modifier2;

public final class LayoutKt {
    private LayoutKt() {
    }

    public static Modifier2 withBeyondBounds(Object state, Object beyondBoundsInfo, Object orientation) {
        return a2.c.a(androidx.compose.ui.Modifier.Companion, new ModifierNodeElement("beyondBounds", state, beyondBoundsInfo, orientation));
    }

    public static Modifier2 withSemantics(Modifier2 modifier, Object itemProvider, Object semanticState, Object orientation,
            boolean userScrollEnabled) {
        return a2.c.a(modifier, new ModifierNodeElement("lazyLayoutSemantics", itemProvider, semanticState, orientation,
                userScrollEnabled));
    }

    public static void renderLayout(Object itemProvider, androidx.compose.ui.Modifier modifier, Object prefetchState,
            MeasurePolicy measurePolicy, k1.Composer composer, int changed) {
        j0.p_2.a(a2.c.a(modifier, new ModifierNodeElement("lazyLayout", itemProvider, prefetchState, measurePolicy)),
                (k1.g0_2) composer, 0);
    }
}
