// Stand-in for AndroidX Core's app-ops helper (obfuscated name q4.e_2, AAR-only): a the context's op package name.
package q4;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static String a(Context context) {
        return context.getOpPackageName();
    }
}
