package app.util5

import sequences.ViewIterator
import viewtree.ViewTreeBuilder

/** Walks view trees. */
object SubscriptionUi {
    /** The views of the builder's tree: its root first, then every descendant depth first. */
    @JvmStatic
    fun iterate(builder: ViewTreeBuilder): ViewIterator = ViewIterator(builder.views())
}
