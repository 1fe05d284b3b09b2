// Stand-in for Compose runtime's Composer.Empty under the name k1.ComposerConstants (AAR-only): what rememberedValue
// gives for a slot nothing was stored in yet (k1.j_2.a).
package k1;

public final class ComposerConstants {
    public static final Object empty = j_2.a;

    private ComposerConstants() {
    }
}
