// Stand-in for Material 3's SnackbarHost under the name app.ui4.ExternalLinkLauncher (AAR-only): launch runs the
// snackbar content for the state's current message, when there is one (state, modifier, content, composer, changed
// flags, default mask).
package app.ui4;

import kotlin.jvm.functions.Function3;

public class ExternalLinkLauncher {
    public static void launch(app.material.LauncherState state, androidx.compose.ui.Modifier modifier, Function3 content,
            k1.Composer composer, int changed, int defaults) {
        if (state.current != null) {
            content.invoke(state.current, composer, 0);
        }
    }
}
