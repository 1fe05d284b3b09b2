// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (AAR-only): something that owns view models and their saved state.
package androidx.lifecycle;

public interface j1_2 {
    i1_2 getViewModelStore();
}
