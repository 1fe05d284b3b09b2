// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (obfuscated name androidx.lifecycle.g1_2, AAR-only): a
// makes the view model of a class.
package androidx.lifecycle;

public abstract class g1_2 {
    public abstract d1_2 a(Class modelClass);
}
