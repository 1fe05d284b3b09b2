// Stand-in for Compose foundation's Spacer-like box (foundation.AspectRatioModifiers, AAR-only): emits an empty node
// with the modifier.
package foundation;

public final class AspectRatioModifiers {
    private AspectRatioModifiers() {
    }

    public static void box(androidx.compose.ui.Modifier modifier, k1.Composer composer) {
        j0.p_2.a(modifier, (k1.g0_2) composer, 0);
    }

    /** Compose's Spacer: an empty node taking the modifier's size. */
    public static void spacer(androidx.compose.ui.Modifier modifier, k1.Composer composer) {
        j0.c_2.g(modifier, (k1.g0_2) composer);
    }
}
