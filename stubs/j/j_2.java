// Stand-in for AndroidX Activity's OnBackPressedDispatcherOwner local (obfuscated name j.j_2, AAR-only): a gives the
// owner provided to the composition (the local is a, also named LOCAL), or the hosting context when it is one; null otherwise.
package j;

public final class j_2 {
    public static final k1.t_2<i.e0_2> a = new k1.t_2<>(() -> {
        try {
            Object context = androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent();
            return context instanceof i.e0_2 ? (i.e0_2) context : null;
        } catch (IllegalStateException e) {
            return null;
        }
    });

    public static final k1.k2_2<i.e0_2> LOCAL = a;

    private j_2() {
    }

    public static i.e0_2 a(k1.g0_2 composer) {
        return (i.e0_2) composer.j(LOCAL);
    }
}
