package app.ui4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ExpandableState's coroutine bodies by kind: 0 follows the node's press interactions, 1 moves its size to the one
 * its state asks for (the larger one unless it is expanded while shown in full), 2 moves its colour to the one its
 * calculator gives. Nothing animates here, so 1 and 2 land at once.
 */
class StringResources(
    @JvmField val node: ExpandableState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        when (kind) {
            0 -> return ExpandableState.collectInteractions(node, continuation)
            1 -> node.animatedOffset.f(x3.f_2(if (node.isExpanded && node.showFull) node.minSize else node.maxSize))
            else -> {
                val calculator = node.sizeCalculator
                val animatable = node.offsetAnimatable
                if (calculator != null && animatable != null) {
                    animatable.f(h2.v(calculator.resolve(node.showFull, node.animate, node.isExpanded)))
                }
            }
        }
        return Unit
    }
}
