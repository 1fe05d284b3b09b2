package app.util2;

import app.layout.Modifier2;

import kotlin.jvm.functions.Function3;

/** The ticket screens' small composables. */
public final class SdkUtils {
    /** The row's content is drawn in this scope (nothing is read from it). */
    private static final layout.ItemScope ROW_SCOPE = new layout.ItemScope() { };

    private SdkUtils() {
    }

    /**
     * A file row: on a background of primaryColor, the icon content, then the file's name in secondaryColor, then the
     * trailing content when there is one (changed: the call's flags).
     */
    public static void renderLabel(Modifier2 modifier, String fileName, long primaryColor, long secondaryColor, Function3 iconContent,
            Function3 trailingContent, runtime.Composer composer, int changed) {
        k1.g0_2 c = (k1.g0_2) composer;
        c.f0();
        c.k(androidx.compose.ui.node.LayoutNode::new);
        k1.p_2.D(z2.g_2.d, d0.o_2.h((androidx.compose.ui.Modifier) modifier, primaryColor, null), c);
        iconContent.invoke(ROW_SCOPE, c, 0);
        g1.w9_2.b(fileName, null, secondaryColor, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, c, 0, 0, 0);
        if (trailingContent != null) {
            trailingContent.invoke(ROW_SCOPE, c, 0);
        }
        c.p(true);
    }
}
