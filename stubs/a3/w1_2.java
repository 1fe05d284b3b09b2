// Stand-in for Compose UI's platform composition locals (obfuscated name a3.w1_2, AAR-only): g the graphics context,
// w whether the composition is inspected (no), h the density (from the hosting context, 1 without one).
package a3;

public final class w1_2 {
    public static final k1.k2_2<h2.d0_2> g = new k1.k2_2<>(h2.d0_2::new);
    public static final k1.k2_2<Boolean> w = new k1.k2_2<>(() -> Boolean.FALSE);
    public static final k1.k2_2<x3.c_2> h = new k1.k2_2<>(() -> {
        try {
            return new x3.c_2(androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent().getResources().getDisplayMetrics().density);
        } catch (IllegalStateException e) {
            return new x3.c_2(1f);
        }
    });

    private w1_2() {
    }
}
