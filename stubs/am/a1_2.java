// Stand-in for the measurement SDK's stored preferences (obfuscated name am.a1_2, AAR-only): trigger timestamps by source (G0), a bundle (n) and whether the app\n// went to the background (s).
package am;

public class a1_2 {
    public static final class BundlePref {
        public android.os.Bundle value;

        public void N(android.os.Bundle bundle) {
            value = bundle;
        }
    }

    public static final class BooleanPref {
        public boolean value;

        public void e(boolean newValue) {
            value = newValue;
        }
    }

    private final android.util.SparseArray<Long> sources = new android.util.SparseArray<>();
    public final BundlePref n = new BundlePref();
    public final BooleanPref s = new BooleanPref();

    public android.util.SparseArray<Long> G0() {
        return sources;
    }
}
