// Stand-in for Compose foundation's LazyLayout and its modifiers (obfuscated name n0.r_2, AAR-only): nothing is laid
// out here; a lazy list composes all its items at once, in order; n and o add elements naming what they stand for.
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

    /**
     * Composes the items a lazy list's content (the item provider aq.i_2 kind 12 gives) declares on a list scope, each
     * in order: a single item with the item scope, a run of them with the scope and each index.
     */
    public static void a(Object itemProvider, a2.q modifier, Object prefetchState, m0_2 measurePolicy, k1.g0_2 composer,
            int changed) {
        l0.g_2 scope = new l0.g_2();
        aq.i_2.ItemProvider provider = (aq.i_2.ItemProvider) ((kotlin.reflect.KProperty0<?>) itemProvider).get();
        ((kotlin.jvm.functions.Function1) provider.content).invoke(scope);
        for (l0.g_2.Declaration item : scope.declarations) {
            Object content = item.content instanceof u1.c_2 ? ((u1.c_2) item.content).c : item.content;
            for (int index = 0; index < item.count; index++) {
                if (content instanceof kotlin.jvm.functions.Function4) {
                    ((kotlin.jvm.functions.Function4) content).invoke(new l0.b_2(), index, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function3) content).invoke(new l0.b_2(), composer, 0);
                }
            }
        }
    }
}
