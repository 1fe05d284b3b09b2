// Stand-in for AndroidX Lifecycle's HasDefaultViewModelProviderFactory (obfuscated name androidx.lifecycle.k_2,
// AAR-only): i() gives its default creation extras.
package androidx.lifecycle;

public interface k_2 {
    y6.a_2 i();
}
