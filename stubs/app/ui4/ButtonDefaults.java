// Stand-in for Material 3's Button under the name app.ui4.ButtonDefaults (AAR-only): nothing is drawn; the content runs
// in a row scope, and the click handler is the caller's.
package app.ui4;

import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function0;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    /** A button with its content and inner slot (the restart form): nothing is drawn. */
    public static void Content(app.compose.ComposableContent content, app.layout.Modifier2 modifier, app.compose.ComposableContent inner,
            k1.Composer composer, int changed) {
    }

    /** A filled button (see render): nothing is drawn; the content runs in a row scope. */
    public static void FilledButton(kotlin.jvm.functions.Function0 onClick, app.layout.Modifier2 modifier, Object styleColors, Object shape,
            ui.ButtonColors colors, Object elevation, Object border, j0.q1_2 padding, u1.c_2 content, k1.Composer composer, int changed,
            int defaults) {
        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
    }

    /** An outlined button (see render): nothing is drawn; the content runs in a row scope. */
    public static void OutlinedButton(kotlin.jvm.functions.Function0 onClick, app.layout.Modifier2 modifier, Object styleColors, Object shape,
            ui.ButtonColors colors, Object border, j0.q1_2 padding, u1.c_2 content, k1.Composer composer, int changed, int defaults) {
        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
    }

    public static void render(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            ButtonContent colors, Object border, j0.q1_2 padding, u1.c_2 content, k1.Composer composer, int changed,
            int defaults) {
        // 6: the scope slot is fixed; the content's own arguments are unknown, so it runs.
        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
    }

    /** Material 3's IconButton: nothing is drawn; the icon content runs. */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, app.layout.Modifier2 modifier, boolean enabled,
            Object colors, Object interactionSource, kotlin.jvm.functions.Function2 content, k1.Composer composer, int changed,
            int defaults) {
        content.invoke(composer, 0);
    }

    /** Material 3's TextButton: nothing is drawn; the label content runs in a row scope. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, app.layout.Modifier2 modifier, boolean enabled, Object shape,
            Object colors, Object border, u1.ComposableLambda content, k1.Composer composer, int changed, int defaults) {
        content.invoke(RowScopeInstance.INSTANCE, composer, 6);
    }
}
