// Stand-in for Compose runtime's Composer companion under the name app.core.ComposerCompanion (AAR-only): the
// empty-slot marker.
package app.core;

public final class ComposerCompanion {
    public static final k1.c_2 Empty = k1.j_2.a;

    private ComposerCompanion() {
    }
}
