// Stand-in for Compose Material's AlertDialog under the name material.DialogViews (AAR-only): composes the given
// slots (buttons, icon, title, text) in order; no window is shown.
package material;

import kotlin.jvm.functions.Function2;

public final class DialogViews {
    private DialogViews() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1, int mask) {
        for (Object slot : new Object[] {title, text, icon, dismissButton, confirmButton}) {
            if (slot instanceof Function2) {
                ((Function2) slot).invoke(composer, 0);
            }
        }
    }
}
