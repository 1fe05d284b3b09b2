// Stand-in for AndroidX Lifecycle's LocalViewModelStoreOwner (obfuscated name z6.a_2, AAR-only): a gives the owner
// provided to the composition, or the hosting context when it is one; null otherwise.
package z6;

import java.util.Map;

public final class a_2 {
    /** What keeps view models by key. */
    public interface Owner {
        Map<String, Object> viewModels();
    }

    public static final k1.k2_2<Owner> LOCAL = new k1.k2_2<>(() -> {
        try {
            Object context = androidx.compose.ui.platform.LocalContext.INSTANCE.getCurrent();
            return context instanceof Owner ? (Owner) context : null;
        } catch (IllegalStateException e) {
            return null;
        }
    });

    private a_2() {
    }

    public static Owner a(k1.g0_2 composer) {
        return (Owner) composer.j(LOCAL);
    }
}
