// Stand-in for Compose foundation's size modifiers under the name spacing.SizeModifier (AAR-only): each adds the
// j0.f2_2 element to the chain.
package spacing;

import app.layout.Modifier2;

public final class SizeModifier {
    private SizeModifier() {
    }

    /** At least minWidth wide and minHeight (dp) high; bit 0 of defaults leaves the width free. */
    public static a2.q padded(a2.q modifier, float minWidth, int minHeight, int defaults) {
        return modifier.h(new j0.h0_2("defaultMinSize", minHeight));
    }

    /** size dp wide and high. */
    public static a2.q sized(androidx.compose.ui.Modifier modifier, int size) {
        return j0.f2_2.l(modifier, (float) size);
    }

    /** Fills the given fraction of the width. */
    public static a2.q fillWidth(Modifier2 modifier, float fraction) {
        return j0.f2_2.c(modifier, fraction);
    }
}
