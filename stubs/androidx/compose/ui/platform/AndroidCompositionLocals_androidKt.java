// Stand-in for Compose UI's Android composition locals (AAR-only): b is the Context, by default the one the hosting
// view composes with.
package androidx.compose.ui.platform;

import android.content.Context;

public final class AndroidCompositionLocals_androidKt {
    public static final k1.k2_2<Context> b = new k1.k2_2<>(() -> LocalContext.INSTANCE.getCurrent());

    private AndroidCompositionLocals_androidKt() {
    }
}
