/*
 * A zero-argument lambda that builds a new InteropViewHolder from the stored context, content,
 * composition parent, state registry, flags and view each time it runs, and returns that holder's
 * layoutNode. The stored view must implement Owner, or the cast throws.
 */
package app.focus

import android.content.Context
import android.view.View

import androidx.compose.ui.node.Owner

import app.runtime.CompositionParent
import app.saveable.StateRegistry
import kotlin.jvm.internal.Lambda

class LayoutNodeFactory(
    val context: Context,
    val content: (Any?) -> Any?,
    val stateHolder: CompositionParent,
    val measurePolicy: StateRegistry,
    val flags: Int,
    val view: View,
) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any? =
        InteropViewHolder(
            context,
            content,
            stateHolder,
            measurePolicy,
            flags,
            view as Owner,
        ).layoutNode
}
