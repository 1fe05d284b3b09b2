// Stand-in for the purchases SDK's offering helpers (obfuscated name app.util5.i5_2, AAR-only): g the offering's paywall
// components (null when it has none); h their assets, each once.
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
}
