// Stand-in for Compose UI's modifier materializing under the name app.layout.ModifierLayout (AAR-only): plain, the
// modifier as given.
package app.layout;

import androidx.compose.ui.Modifier;

public final class ModifierLayout {
    public static final layout.LayoutSide LEADING = layout.LayoutSide.LEADING;
    public static final layout.LayoutSide TRAILING = layout.LayoutSide.TRAILING;

    private ModifierLayout() {
    }

    /** A layout modifier measured by the given block. */
    public static a2.q layout(Modifier modifier, Object measure) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("layout", measure));
    }

    public static a2.q materialize(Modifier modifier, k1.Composer composer) {
        return a2.c.a(modifier, a2.n_2.a);
    }

    /** The modifier as the node keeps it (materialize). */
    public static a2.q resolve(Modifier modifier, k1.Composer composer) {
        return materialize(modifier, composer);
    }
}
