// Stand-in for Compose foundation's window insets holder (obfuscated name j0.q0_2, AAR-only): no window here, so the
// system bars (b), keyboard (c) and navigation bars (e) take no room and nothing animates (s equals r).
package j0;

public final class q0_2 {
    /** Insets in pixels; d is the bottom. */
    public static final class Insets {
        public final int d;

        Insets(int bottom) {
            this.d = bottom;
        }
    }

    /** One inset source; e() gives its current insets. */
    public static final class Source {
        private final Insets current = new Insets(0);

        public Insets e() {
            return current;
        }
    }

    private static final q0_2 HOLDER = new q0_2();

    public final Source b = new Source();
    public final Source c = new Source();
    public final Source e = new Source();
    /** The navigation bars' insets as a padding source (empty here). */
    public final androidx.compose.foundation.layout.WindowInsets l = c_2.g;
    public final Object s = Boolean.FALSE;
    public final Object r = Boolean.FALSE;

    public static q0_2 e(k1.g0_2 composer) {
        return HOLDER;
    }
}
