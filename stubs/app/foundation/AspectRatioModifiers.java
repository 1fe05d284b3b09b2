// Stand-in for Compose foundation's Spacer and padding under the name app.foundation.AspectRatioModifiers (AAR-only):
// the j0.c_2 ones.
package app.foundation;

import androidx.compose.ui.Modifier;

public final class AspectRatioModifiers {
    private AspectRatioModifiers() {
    }

    public static void spacer(Modifier modifier, k1.Composer composer) {
        j0.c_2.g(modifier, (k1.g0_2) composer);
    }

    public static a2.q padding(Modifier modifier, float all) {
        return j0.c_2.z(modifier, all);
    }
}
