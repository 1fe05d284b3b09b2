// Stand-in for Compose UI's AndroidView under the name app.focus.EmbeddedViews (AAR-only): with no host view to add it
// to, the view is made from the composition's context (and updated when an update block is given) but not shown.
package app.focus;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public final class EmbeddedViews {
    private EmbeddedViews() {
    }

    /** factory builds the view from a Context; defaults is the default mask of the original call. */
    public static void embed(Function1 factory, androidx.compose.ui.Modifier modifier, Function1 update,
            k1.Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object view = factory.invoke(context);
        if (update != null) {
            update.invoke(view);
        }
    }
}
