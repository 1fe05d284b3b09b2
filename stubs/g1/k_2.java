// Stand-in for Material 3's AppBar defaults (obfuscated name g1.k_2, AAR-only): g the top bar's content padding.
package g1;

public final class k_2 {
    public static final j0.q1_2 g = new j0.u1_2(4f, 0f, 4f, 0f);

    private k_2() {
    }
}
