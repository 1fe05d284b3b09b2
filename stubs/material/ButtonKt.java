// Stand-in for Material 3's Button under the name material.ButtonKt (AAR-only): nothing is drawn; the content runs
// (on no row scope) and the click handler is kept for whoever clicks the last button.
package material;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    /** The last button's click handler. */
    public static Function0 lastOnClick;

    private ButtonKt() {
    }

    public static void Button(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Function3 content,
            k1.Composer composer, int changed, int defaults) {
        lastOnClick = onClick;
        content.invoke(null, composer, 0);
    }
}
