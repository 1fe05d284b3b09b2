// Stand-in for Compose foundation's padding modifiers and Spacer under the name j0.LayoutHelpers (AAR-only): padding
// (each side; sides in the default mask are 0) as j0.c_2.D, paddingSymmetric as j0.c_2.B, spacer as j0.c_2.g.
package j0;

import androidx.compose.ui.Modifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static a2.q padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return c_2.D(modifier, start, top, end, bottom, defaults);
    }

    public static a2.q paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return c_2.B(modifier, horizontal, vertical, defaults);
    }

    public static void spacer(Modifier modifier, Object composer) {
        c_2.g(modifier, (k1.g0_2) composer);
    }
}
