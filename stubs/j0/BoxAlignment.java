// Stand-in for Compose foundation's BoxScope under the name j0.BoxAlignment (AAR-only): instance is the scope (as
// j0.u_2.a); align places a child at an alignment.
package j0;

import androidx.compose.ui.Modifier;

public final class BoxAlignment {
    public static final BoxAlignment instance = new BoxAlignment();

    private BoxAlignment() {
    }

    public a2.q align(Modifier modifier, Object alignment) {
        return u_2.a.a(modifier, alignment);
    }
}
