// Stand-in for Compose UI's Modifier under the name app.layout.Modifier2 (AAR-only): every a2.q modifier is one;
// mergeWith is then.
package app.layout;

public interface Modifier2 extends androidx.compose.ui.Modifier {
    /** This modifier followed by other (Modifier.then). */
    default Modifier2 mergeWith(androidx.compose.ui.Modifier other) {
        return a2.c.a(this, other);
    }
}
