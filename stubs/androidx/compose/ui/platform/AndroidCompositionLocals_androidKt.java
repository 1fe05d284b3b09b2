// Stand-in for Compose UI's Android composition locals (AAR-only): b is the Context, by default the one the hosting
// view composes with; f is LocalView, the view hosting the composition, by default a view on that context; reading
// it where no host provides one fails, as it does without a host view. getLocalContext and getLocalConfiguration give the Context local and a
// Configuration local (the context's configuration).
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

public final class AndroidCompositionLocals_androidKt {
    public static final k1.k2_2<Context> b = new k1.k2_2<>(() -> androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent());
    public static final k1.k2_2<View> f = new k1.k2_2<>(() -> new View(androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent()));
    /** b under its own name. */
    public static final k1.k2_2<Context> LocalContext = b;

    public static final k1.k2_2<android.content.res.Configuration> LocalConfiguration = new k1.k2_2<>(
            () -> androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent().getResources().getConfiguration());
    /** LocalConfiguration under its short name. */
    public static final k1.k2_2<android.content.res.Configuration> a = LocalConfiguration;

    public static k1.k2_2<Context> getLocalContext() {
        return b;
    }

    public static k1.k2_2<android.content.res.Configuration> getLocalConfiguration() {
        return LocalConfiguration;
    }

    private AndroidCompositionLocals_androidKt() {
    }
}
