// Stand-in for Compose UI's Modifier (obfuscated name a2.q, AAR-only): the same chain as androidx.compose.ui.Modifier,
// with h as its then.
package a2;

import androidx.compose.ui.Modifier;

public interface q extends Modifier, app.layout.Modifier2, app.layout.Modifier {
    /** This modifier followed by other. */
    default q h(Modifier other) {
        return c.a(this, other);
    }
}
