// Stand-in for Compose runtime's Composer.Empty under the name app.runtime.ComposerCompanionEmpty (AAR-only): the
// value a slot holds before anything is remembered in it (k1.ComposerCompanion.EMPTY).
package app.runtime;

public final class ComposerCompanionEmpty {
    public static final Object empty = k1.ComposerCompanion.EMPTY;

    private ComposerCompanionEmpty() {
    }
}
