// Stand-in for the Firebase messaging plug-in's context holder (obfuscated name app.util5.d8_2, AAR-only): a, the
// application context the plug-in was given when it attached (null before). d: the paywall UI library's renderer of
// x0_2 components under the same short name, which draws nothing here.
package app.util5;

import android.content.Context;

public final class d8_2 {
    public static Context a;

    private d8_2() {
    }

    /** The paywall component renderer under this short name (see ComponentViews.kt): draws nothing here. */
    public static void d(nt.x0_2 style, du.f_2 state, a2.q modifier, Object extra, k1.g0_2 composer, int changed) {
    }
}
