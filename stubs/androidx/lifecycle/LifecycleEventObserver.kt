// Stand-in for AndroidX Lifecycle's LifecycleEventObserver (AAR-only): told each lifecycle event of its owner.
package androidx.lifecycle

fun interface LifecycleEventObserver : LifecycleObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
