// Stand-in for AndroidX Core's ViewCompat (obfuscated name b5.u0_2, AAR-only): a its registry of views' extra state.
package b5;

public final class u0_2 {
    public static final java.util.WeakHashMap<android.view.View, Object> a = new java.util.WeakHashMap<>();

    private u0_2() {
    }
}
