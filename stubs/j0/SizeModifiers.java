// Stand-in for Compose foundation's size modifiers under the name j0.SizeModifiers (AAR-only): height, width and
// fillMaxWidth as j0.f2_2's p, e and c (sizes in dp).
package j0;

import androidx.compose.ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static a2.q height(Modifier modifier, float height) {
        return f2_2.p(modifier, height);
    }

    public static a2.q width(Modifier modifier, float width) {
        return f2_2.e(modifier, width);
    }

    public static a2.q fillMaxWidth(Modifier modifier, float fraction) {
        return f2_2.c(modifier, fraction);
    }
}
