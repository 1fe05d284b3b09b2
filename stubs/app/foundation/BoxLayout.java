// Stand-in for Compose foundation's Box under the name app.foundation.BoxLayout (AAR-only): the box measure policy (as
// j0.p_2.d) and an empty box (as j0.p_2.a).
package app.foundation;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static x2.r0_2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return j0.p_2.d(alignment, propagateMinConstraints);
    }

    public static void box(androidx.compose.ui.Modifier modifier, k1.Composer composer, int changed) {
        j0.p_2.a(modifier, (k1.g0_2) composer, changed);
    }
}
