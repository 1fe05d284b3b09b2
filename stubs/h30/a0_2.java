// Stand-in for the paywall UI library's renderer of y_2 components (obfuscated name h30.a0_2, AAR-only): it draws
// nothing here.
package h30;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(nt.y_2 style, du.f_2 state, a2.q modifier, k1.g0_2 composer, int changed) {
    }
}
