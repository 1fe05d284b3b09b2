// Stand-in for Material 3's colour schemes (obfuscated name g1.a1_2, AAR-only): a the composition local holding the
// current g1.z0_2, c a dark scheme, g a light one (plain placeholder colours).
package g1;

public final class a1_2 {
    private a1_2() {
    }

    public static z0_2 g() {
        return new z0_2(0xFF3A5BA0L, 0xFF1B1B1FL, 0xFFE2E2ECL, 0xFFB3261EL, 0xFFFFFFFFL);
    }

    public static z0_2 c() {
        return new z0_2(0xFFAEC6FFL, 0xFFE4E2E6L, 0xFF44464FL, 0xFFF2B8B5L, 0xFF601410L);
    }

    public static final k1.t_2<z0_2> a = new k1.t_2<>(a1_2::g);
}
