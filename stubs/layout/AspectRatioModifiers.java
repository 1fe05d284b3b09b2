// Stand-in for Compose foundation's padding modifiers and spacer under the name layout.AspectRatioModifiers (AAR-only):
// the j0.c_2 calls, in dp.
package layout;

import androidx.compose.ui.Modifier;

public final class AspectRatioModifiers {
    private AspectRatioModifiers() {
    }

    /** The same padding on every side. */
    public static a2.q paddingAll(Modifier modifier, float all) {
        return j0.c_2.z(modifier, all);
    }

    /** Padding on each side; sides whose bit is set in defaults are 0. */
    public static a2.q paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return j0.c_2.D(modifier, start, top, end, bottom, defaults);
    }

    /** Horizontal and vertical padding; bit 0 of defaults leaves horizontal at 0, bit 1 vertical. */
    public static a2.q paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return j0.c_2.B(modifier, horizontal, vertical, defaults);
    }

    /** An empty node taking the modifier's size. */
    public static void spacer(Modifier modifier, k1.Composer composer) {
        j0.c_2.g(modifier, (k1.g0_2) composer);
    }
}
