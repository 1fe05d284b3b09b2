// Stand-in for Compose foundation's size modifiers under the name spacing.SizeModifier (AAR-only): each adds the
// j0.f2_2 element to the chain.
package spacing;

import app.layout.Modifier2;

public final class SizeModifier {
    private SizeModifier() {
    }

    /** Fills the given fraction of the width. */
    public static a2.q fillWidth(Modifier2 modifier, float fraction) {
        return j0.f2_2.c(modifier, fraction);
    }
}
