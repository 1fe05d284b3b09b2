// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner by its own name (AAR-only; j1_2 is the obfuscated one): what
// owns a view model store.
package androidx.lifecycle;

public interface ViewModelStoreOwner extends j1_2 {
}
