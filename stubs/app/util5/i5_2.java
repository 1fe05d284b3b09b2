// Stand-in for the purchases SDK's offering helpers (obfuscated name app.util5.i5_2, AAR-only): g the offering's paywall
// components (null when it has none); h their assets, each once. b: the paywall UI library's renderer of c0_2
// components under the same short name, which draws nothing here.
package app.util5;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class i5_2 {
    private i5_2() {
    }

    public static ls.n2_2 g(rq.w0_2 offering) {
        return offering.f;
    }

    public static qu.h_2 h(ls.n2_2 components) {
        return new qu.h_2(new ArrayList<>(new LinkedHashSet<>(components.a)),
                new ArrayList<>(new LinkedHashSet<>(components.b)));
    }

    /** The paywall component renderer under this short name (see ComponentViews.kt): draws nothing here. */
    public static void b(nt.c0_2 style, du.f_2 state, kotlin.jvm.functions.Function2 onAction, a2.q modifier,
            ju.h_2 actions, k1.g0_2 composer, int changed) {
    }
}
