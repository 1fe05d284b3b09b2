// Stand-in for Compose foundation's Spacer-like box (foundation.AspectRatioModifiers, AAR-only): emits an empty node
// with the modifier.
package foundation;

public final class AspectRatioModifiers {
    private AspectRatioModifiers() {
    }

    public static void box(androidx.compose.ui.Modifier modifier, k1.Composer composer) {
        j0.p_2.a(modifier, (k1.g0_2) composer, 0);
    }

    /** Compose's padding: horizontal and vertical space around the content. */
    public static app.layout.Modifier2 padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int defaults) {
        return j0.c_2.B(modifier, horizontal, vertical, defaults);
    }

    /** Compose's Spacer: an empty node taking the modifier's size. */
    public static void spacer(androidx.compose.ui.Modifier modifier, k1.Composer composer) {
        j0.c_2.g(modifier, (k1.g0_2) composer);
    }
}
