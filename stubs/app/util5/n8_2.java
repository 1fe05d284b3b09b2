// Stand-in for AndroidX SavedState's bundle writer (obfuscated name app.util5.n8_2, AAR-only): j puts a list of
// strings under a key. a: the paywall UI library's renderer of q0_2 components under the same short name, which draws
// nothing here.
package app.util5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class n8_2 {
    private n8_2() {
    }

    public static void j(Bundle bundle, String key, List<String> values) {
        bundle.putStringArrayList(key, new ArrayList<>(values));
    }

    /** The paywall component renderer under this short name (see ComponentViews.kt): draws nothing here. */
    public static void a(nt.q0_2 style, du.f_2 state, a2.q modifier, ju.h_2 actions, k1.g0_2 composer, int changed) {
    }
}
