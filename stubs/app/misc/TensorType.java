// Stand-in for Compose foundation's LazyStaggeredGridState under the name app.misc.TensorType (AAR-only): a list state
// with the modifiers and objects its grid hands on (remeasurement, awaited layout, item animation, beyond-bounds
// info, interaction source, prefetch state). Nothing is measured or scrolled here.
package app.misc;

import app.layout.Modifier2;

public class TensorType extends app.lists.ListState {
    public static final class Style {
        public final Modifier2 foregroundContainer = (Modifier2) a2.c.a(androidx.compose.ui.Modifier.Companion,
                new androidx.compose.ui.node.ModifierNodeElement("itemAnimation"));
    }

    public final Object layoutInfo = new Object();
    public final Modifier2 layoutMeasurement = a2.c.a(androidx.compose.ui.Modifier.Companion,
            new androidx.compose.ui.node.ModifierNodeElement("remeasurement"));
    public final Modifier2 backgroundRect = a2.c.a(androidx.compose.ui.Modifier.Companion,
            new androidx.compose.ui.node.ModifierNodeElement("awaitLayout"));
    public final Style style = new Style();
    public final Object cacheKey = new Object();
    public final Object accentContent = new Object();
}
