// Stand-in for Compose UI's modifier materializing under the name app.layout.ComposedModifiers (AAR-only): plain, the
// modifier as given (as app.layout.ModifierLayout).
package app.layout;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static a2.q materialize(androidx.compose.ui.Modifier modifier, k1.Composer composer) {
        return ModifierLayout.materialize(modifier, composer);
    }
}
