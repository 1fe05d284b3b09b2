// Stand-in for the paywall UI library's renderer of y_2 components and the messenger's top bar (obfuscated name
// h30.a0_2, AAR-only): it draws nothing here.
package h30;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(nt.y_2 style, du.f_2 state, a2.q modifier, k1.g0_2 composer, int changed) {
    }

    /** The messenger's top bar (navigation action, title, colours, actions): nothing is drawn. */
    public static void b(a2.q modifier, t10.d_2 navigation, Object title, long backgroundColor, long contentColor, Object actions,
            k1.g0_2 composer, int changed) {
    }
}
