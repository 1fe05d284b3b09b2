// Stand-in for Compose UI's modifier materializing under the name app.layout.ModifierLayout (AAR-only): plain, the
// modifier as given.
package app.layout;

import androidx.compose.ui.Modifier;

public final class ModifierLayout {
    private ModifierLayout() {
    }

    public static a2.q materialize(Modifier modifier, k1.Composer composer) {
        return a2.c.a(modifier, a2.n_2.a);
    }
}
