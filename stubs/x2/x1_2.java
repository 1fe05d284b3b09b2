// Stand-in for Compose UI's insets rulers (obfuscated name x2.x1_2, AAR-only): b the insets types; a sets a ruler's
// value from insets within a width and height (the left inset; 0 when none).
package x2;

import java.util.Collections;
import java.util.List;

public final class x1_2 {
    public static List<w1_2> b = Collections.emptyList();

    private x1_2() {
    }

    public static void a(z2.m0_2 scope, Object ruler, android.graphics.Insets insets, int width, int height) {
        scope.b(ruler, insets == null ? 0 : Math.min(insets.left, width));
    }
}
