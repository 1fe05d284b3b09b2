// Stand-in for AndroidX Lifecycle's LiveData observer (obfuscated name androidx.lifecycle.j0_2, AAR-only): d is called
// with each value the observed data takes.
package androidx.lifecycle;

public interface j0_2 {
    void d(Object value);
}
