// Stand-in for AndroidX Core's BundleCompat (obfuscated name b4.q, AAR-only): the typed Bundle reads of API 34.
package b4;

import android.os.Bundle;

import java.util.ArrayList;

public final class q {
    private q() {
    }

    @SuppressWarnings("unchecked")
    public static Object k(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList l(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }
}
