// Stand-in for the navigation-event dispatcher owner local (obfuscated name da.a_2, AAR-only): a gives the owner
// provided to the composition, or the hosting context when it is one; null otherwise.
package da;

public final class a_2 {
    public static final k1.k2_2<ca.c_2> LOCAL = new k1.k2_2<>(() -> {
        try {
            Object context = androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent();
            return context instanceof ca.c_2 ? (ca.c_2) context : null;
        } catch (IllegalStateException e) {
            return null;
        }
    });

    private a_2() {
    }

    public static ca.c_2 a(k1.g0_2 composer) {
        return (ca.c_2) composer.j(LOCAL);
    }
}
