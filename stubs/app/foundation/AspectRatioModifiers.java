// Stand-in for Compose foundation's Spacer and padding modifiers under the name app.foundation.AspectRatioModifiers
// (AAR-only): spacer and padding are the j0.c_2 ones; withPadding adds a padding element (start, top, end, bottom, in
// dp); withPaddingDefaults leaves the sides whose mask bit (1 start, 2 top, 4 end, 8 bottom) is set at 0.
package app.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class AspectRatioModifiers {
    private AspectRatioModifiers() {
    }

    public static a2.q withPadding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return a2.c.a(modifier, new ModifierNodeElement("padding", horizontal, vertical, horizontal, vertical));
    }

    public static a2.q withPaddingDefaults(androidx.compose.ui.Modifier modifier, float start, float top, float end,
            float bottom, int defaults) {
        return a2.c.a(modifier, new ModifierNodeElement("padding", (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static void spacer(Modifier modifier, k1.Composer composer) {
        j0.c_2.g(modifier, (k1.g0_2) composer);
    }

    public static a2.q padding(Modifier modifier, float all) {
        return j0.c_2.z(modifier, all);
    }

    /** PaddingValues(start, top, end, bottom); bit n of defaults leaves argument n+1 at 0. */
    public static PaddingSpec paddingValues(float start, float top, float end, float bottom, int defaults) {
        return new PaddingSpec((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** The padding's start in pixels at the density. */
    public static float startPadding(PaddingSpec padding, app.unit.DensityHolder density) {
        return padding.start * density.getDensity();
    }
}
