// Stand-in for the Firebase messaging plug-in's context holder (obfuscated name app.util5.d8_2, AAR-only): a, the
// application context the plug-in was given when it attached (null before).
package app.util5;

import android.content.Context;

public final class d8_2 {
    public static Context a;

    private d8_2() {
    }
}
