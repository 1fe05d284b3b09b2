// Stand-in for Compose UI's Modifier companion under the name app.layout.Modifiers (AAR-only): Empty is the empty
// modifier.
package app.layout;

public final class Modifiers {
    public static final a2.q Empty = a2.n_2.a;

    private Modifiers() {
    }
}
