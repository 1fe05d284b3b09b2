// Stand-in for Compose runtime's Recomposer, Composition and BroadcastFrameClock (AAR-only). With no Compose compiler
// behind these calls, setting a composition's content runs it once, and the recomposer has nothing more to apply.
package androidx.compose.runtime

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Where applied nodes go. */
interface Applier<N>

class Recomposer(val effectContext: CoroutineContext) {
    var closed = false
        private set

    fun close() {
        closed = true
    }

    /** Applies pending changes; here there are none once the content has run, so it returns at once. */
    suspend fun runRecomposeAndApplyChanges() {
    }
}

interface Composition {
    fun setContent(content: @Composable () -> Unit)

    fun dispose()
}

fun Composition(applier: Applier<*>, parent: Recomposer): Composition = object : Composition {
    override fun setContent(content: @Composable () -> Unit) {
        content()
    }

    override fun dispose() {
    }
}

/** A frame clock that sends frames to whoever waits; here none waits. */
class BroadcastFrameClock : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<BroadcastFrameClock>
}
