// Stand-in for Material 3's dialog size defaults under the name app.material.Modifier2Defaults (AAR-only): the least
// and greatest width in dp.
package app.material;

public final class Modifier2Defaults {
    public static final float minWidth = 280f;
    public static final float maxWidth = 560f;

    private Modifier2Defaults() {
    }
}
