// Stand-in for Compose UI's platform composition locals (obfuscated name a3.w1_2, AAR-only): g the graphics context,
// w whether the composition is inspected (no), h the density (from the hosting context, 1 without one), s the link
// opener (a view intent from the hosting context), n the layout direction (left to right).
package a3;

public final class w1_2 {
    public static final k1.k2_2<h2.d0_2> g = new k1.k2_2<>(h2.d0_2::new);
    public static final k1.k2_2<Boolean> w = new k1.k2_2<>(() -> Boolean.FALSE);
    /** The software keyboard controller (a3.z2_2); no keyboard here, so none. */
    public static final k1.k2_2<a3.z2_2> q = new k1.k2_2<>(() -> null);
    public static final k1.k2_2<x3.c_2> h = new k1.k2_2<>(() -> {
        try {
            return new x3.c_2(androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent().getResources().getDisplayMetrics().density);
        } catch (IllegalStateException e) {
            return new x3.c_2(1f);
        }
    });

    public static final k1.k2_2<androidx.compose.ui.platform.UriHandler> s = new k1.k2_2<>(() -> uri -> {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent().startActivity(intent);
    });
    public static final k1.k2_2<androidx.compose.ui.unit.LayoutDirection> n = new k1.k2_2<>(() -> androidx.compose.ui.unit.LayoutDirection.Ltr);

    /** The focus manager; no focus moves here, so clearing it does nothing. */
    public static final k1.k2_2<f2.n_2> i = new k1.k2_2<>(() -> force -> {
    });

    /** The keyboard controller local (q). */
    public static k1.k2_2<a3.z2_2> c() {
        return q;
    }

    private w1_2() {
    }
}
