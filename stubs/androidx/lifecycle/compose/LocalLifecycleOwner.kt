// Stand-in for AndroidX Lifecycle Compose's LocalLifecycleOwner (AAR-only): the LifecycleOwner of the view that hosts
// the composition.
package androidx.lifecycle.compose

import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwner {
    private val provided = ThreadLocal<LifecycleOwner?>()

    val current: LifecycleOwner
        get() = provided.get() ?: throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")

    // Runs content with owner as the current one, as a host view does while it composes.
    fun <T> provide(owner: LifecycleOwner, content: () -> T): T {
        val previous = provided.get()
        provided.set(owner)
        try {
            return content()
        } finally {
            provided.set(previous)
        }
    }
}
