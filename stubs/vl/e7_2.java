// Stand-in for AndroidX Navigation Compose's LocalOwnersProvider (obfuscated name vl.e7_2, AAR-only): a provides the
// back stack entry as lifecycle, view model and saved state owner to the content. Plain: the content runs as it is.
package vl;

import kotlin.jvm.functions.Function2;

public final class e7_2 {
    private e7_2() {
    }

    public static void a(y9.h_2 entry, x1.b_2 saveableStateHolder, Function2 content, k1.g0_2 composer, int changed) {
        content.invoke(composer, 0);
    }

    /** The saveable state provider: the content runs as it is (nothing is saved here). */
    public static void b(x1.b_2 saveableStateHolder, Function2 content, k1.g0_2 composer, int changed) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }
}
