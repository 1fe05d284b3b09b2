// Stand-in for Compose Material's Icon composable under the file name icons.IconKt (AAR-only): a renderer, so it
// draws nothing here.
package icons;

public final class IconKt {
    private IconKt() {
    }

    /** Draws icon on modifier tinted with tint (an ARGB long); changed: the call's flags. */
    public static void drawIcon(graphics.IconSource icon, androidx.compose.ui.Modifier modifier, long tint, k1.Composer composer, int changed) {
    }
}
