// Stand-in for Material 3's IconButton and its colours, AlertDialog (a), HorizontalDivider (j), OutlinedButton (p) and
// the clickable Card (d) with its colours (v) (obfuscated name
// g1.p7_2, AAR-only):
// nothing is drawn; the content runs, and the button's click handler and state are kept for whoever inspects the
// last button (IconButton's, TextButton's and the Card's in a plain node of their own).
package g1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /**
     * Material 3's AlertDialog: nothing is drawn; the title, text and confirm and dismiss buttons' contents run (those
     * given). onDismissRequest is kept for whoever dismisses the last dialog.
     */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Object modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            k1.g0_2 composer, int changed, int changed1, int defaults) {
        lastDismiss = onDismissRequest;
        for (Function2 part : new Function2[] {icon, title, text, confirmButton, dismissButton}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
    }

    /** The last dialog's dismiss request. */
    public static Function0 lastDismiss;

    /** Material 3's HorizontalDivider: nothing is drawn. */
    public static void j(Object modifier, float thickness, long color, k1.g0_2 composer, int changed, int defaults) {
    }

    public static Colors A(long container, long content, long disabledContainer, long disabledContent, k1.g0_2 composer, int changed) {
        return new Colors(container, content, disabledContainer, disabledContent);
    }

    /** Material 3's IconButton: nothing is drawn; a plain node holds the click handler, and the content runs in it. */
    public static void k(Function0 onClick, a2.q modifier, boolean enabled, Colors colors, Object interactionSource,
            Function2 content, k1.g0_2 composer, int changed, int defaults) {
        composer.f0();
        composer.k(androidx.compose.ui.node.LayoutNode::new);
        k1.p_2.D(z2.g_2.d, androidx.compose.foundation.b_2.d(modifier != null ? modifier : a2.n_2.a, enabled, null,
                onClick, (defaults & 4) != 0 ? 1 : 0), composer);
        content.invoke(composer, 0);
        composer.p(true);
    }

    /** Material 3's motion scheme spec for a token (kept as a plain spring; nothing animates here). */
    public static androidx.compose.animation.core.SpringSpec<Object> B(j1.x_2 token, k1.g0_2 composer) {
        return b0.f_2.v(1f, 1500f, null, 4);
    }

    /** Material 3's TextButton: nothing is drawn; a plain node holds the click handler, and the content runs in it. */
    public static void t(Function0 onClick, a2.q modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, k1.g0_2 composer, int changed, int defaults) {
        composer.f0();
        composer.k(androidx.compose.ui.node.LayoutNode::new);
        k1.p_2.D(z2.g_2.d, androidx.compose.foundation.b_2.d(modifier != null ? modifier : a2.n_2.a, enabled, null,
                onClick, (defaults & 4) != 0 ? 1 : 0), composer);
        ((Function3) content).invoke(j0.d2_2.a, composer, 0);
        composer.p(true);
    }

    /** Material 3's CardDefaults.cardColors: the given container colour; a defaulted content colour is unspecified. */
    public static Colors v(long container, long content, k1.g0_2 composer, int changed, int defaults) {
        long contentColor = (defaults & 2) != 0 ? h2.v.j : content;
        return new Colors(container, contentColor, container, contentColor);
    }

    /** Material 3's clickable Card: nothing is drawn; a plain node holds the click handler, and the content runs in a column. */
    public static void d(Function0 onClick, a2.q modifier, boolean enabled, Object shape, Colors colors, Object elevation,
            Object border, Object interactionSource, Object content, k1.g0_2 composer, int changed, int defaults) {
        composer.f0();
        composer.k(androidx.compose.ui.node.LayoutNode::new);
        k1.p_2.D(z2.g_2.d, androidx.compose.foundation.b_2.d(modifier != null ? modifier : a2.n_2.a,
                (defaults & 4) != 0 || enabled, null, onClick, 0), composer);
        ((Function3) content).invoke(j0.y_2.a, composer, 0);
        composer.p(true);
    }

    /** Material 3's OutlinedButton: nothing is drawn; the content runs. */
    public static void p(Function0 onClick, a2.q modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Function3 content, k1.g0_2 composer, int changed, int defaults) {
        content.invoke(null, composer, 0);
    }
}
