// Stand-in for AndroidX Lifecycle's LifecycleOwner (AAR-only) under the name the code calls.
package androidx.lifecycle;

public interface y_2 {
}
