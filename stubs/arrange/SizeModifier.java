// Stand-in for Compose foundation's size modifiers under the name arrange.SizeModifier (AAR-only): j0.f2_2's
// fillMaxWidth and size.
package arrange;

public final class SizeModifier {
    private SizeModifier() {
    }

    public static a2.q fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return j0.f2_2.c(modifier, fraction);
    }

    public static a2.q size(androidx.compose.ui.Modifier modifier, float size) {
        return j0.f2_2.l(modifier, size);
    }
}
