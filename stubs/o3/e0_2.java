// Stand-in for Compose UI's font weight adjustment reader (obfuscated name o3.e0_2, AAR-only): a.a(context) is the
// system's font weight adjustment (API 31 and later).
package o3;

import android.content.Context;

public final class e0_2 {
    public static final e0_2 a = new e0_2();

    private e0_2() {
    }

    public int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
