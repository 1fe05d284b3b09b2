// Stand-in for Compose foundation's staggered grid defaults (obfuscated name o0.p_2, AAR-only): a the measure result of
// a grid not yet laid out.
package o0;

public final class p_2 {
    public static final n_2 a = new n_2(java.util.Collections.emptyList(), f0.p1_2.Vertical, new int[0]);

    private p_2() {
    }
}
