// Stand-in for Compose runtime's top-level effect and local functions under the name app.core.ComposerKt (AAR-only).
package app.core;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** Runs content with value provided. */
    public static void CompositionLocalProvider(androidx.compose.runtime.ProvidedValue value, Object content, k1.Composer composer, int changed) {
        k1.p_2.a(value, content, (k1.g0_2) composer, changed);
    }

    /** Launches effect for key. */
    public static void LaunchedEffect(Object effect, Object key, k1.Composer composer) {
        k1.p_2.f(effect, key, (k1.g0_2) composer);
    }
}
