// Stand-in for AndroidX Lifecycle's ViewModelProvider keys (obfuscated name androidx.lifecycle.h1_2, AAR-only): b is
// the creation extras key under which the view model's key is passed.
package androidx.lifecycle;

public final class h1_2 {
    public static final Object b = new Object();

    private h1_2() {
    }
}
