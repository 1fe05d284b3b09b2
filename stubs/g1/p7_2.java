// Stand-in for Material 3's IconButton and its colours, and HorizontalDivider (j) (obfuscated name g1.p7_2, AAR-only):
// nothing is drawn; the content runs, and the button's click handler and state are kept for whoever inspects the
// last button.
package g1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class p7_2 {
    /** Container and content colours, enabled and disabled (ARGB longs). */
    public static final class Colors {
        public final long container;
        public final long content;
        public final long disabledContainer;
        public final long disabledContent;

        Colors(long container, long content, long disabledContainer, long disabledContent) {
            this.container = container;
            this.content = content;
            this.disabledContainer = disabledContainer;
            this.disabledContent = disabledContent;
        }
    }

    private p7_2() {
    }

    /** Material 3's HorizontalDivider: nothing is drawn. */
    public static void j(Object modifier, float thickness, long color, k1.g0_2 composer, int changed, int defaults) {
    }

    public static Colors A(long container, long content, long disabledContainer, long disabledContent, k1.g0_2 composer, int changed) {
        return new Colors(container, content, disabledContainer, disabledContent);
    }

    public static void k(Function0 onClick, a2.q modifier, boolean enabled, Colors colors, Object interactionSource,
            Function2 content, k1.g0_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    /** Material 3's motion scheme spec for a token (kept as a plain spring; nothing animates here). */
    public static androidx.compose.animation.core.SpringSpec<Object> B(j1.x_2 token, k1.g0_2 composer) {
        return b0.f_2.v(1f, 1500f, null, 4);
    }
}
