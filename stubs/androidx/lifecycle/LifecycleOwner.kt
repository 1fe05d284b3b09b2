// Stand-in for AndroidX Lifecycle's LifecycleOwner (AAR-only): what has a lifecycle.
package androidx.lifecycle

interface LifecycleOwner {
    val lifecycle: Lifecycle
}
