// Stand-in for Compose UI's LocalContext (AAR-only): the Context of the view that hosts the composition.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal

// Also a composition local, so a composer can consume it; its default is the current context.
object LocalContext : CompositionLocal<Context>({ LocalContext.current }) {
    private val provided = ThreadLocal<Context?>()

    override val current: Context
        get() = provided.get() ?: throw IllegalStateException("CompositionLocal LocalContext not present")

    // Runs content with context as the current one, as a host view does while it composes.
    fun <T> provide(context: Context, content: () -> T): T {
        val previous = provided.get()
        provided.set(context)
        try {
            return content()
        } finally {
            provided.set(previous)
        }
    }
}
