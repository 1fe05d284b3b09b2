// Stand-in for AndroidX Core's bundleOf (obfuscated name vl.q, AAR-only): a Bundle of string pairs.
package vl;

import android.os.Bundle;

import kotlin.Pair;

public final class q {
    private q() {
    }

    public static Bundle e(Pair... pairs) {
        Bundle bundle = new Bundle();
        for (Pair pair : pairs) {
            Object value = pair.getSecond();
            bundle.putString((String) pair.getFirst(), value == null ? null : value.toString());
        }
        return bundle;
    }
}
