package app.ui4

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.internal.SettleDragBlock
import app.scroll.DialHost

// Kind 0 settles the draggable state of a ScaffoldState with the given velocity. Kind 1 scrolls the
// host's node vertically by the delta it is invoked with and returns the consumed vertical amount.
class DialValueCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val velocity: Float,
) : suspend (Any?) -> Any? {
    constructor(state: ScaffoldState, velocity: Float) : this(0, state, velocity)

    /**
     * Kind 1 never reads velocity, so it is fixed at 0f.
     */
    constructor(host: DialHost) : this(1, host, 0f)

    /**
     * Kind 0 returns Unit after settling. Kind 1 returns the consumed vertical amount as a Float.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val draggable = (owner as ScaffoldState).draggableState
            val current = draggable.currentValue
            // The target comes from the current offset and the fling velocity. If
            // confirmValueChange rejects it, the state settles back to the current value with the
            // same velocity.
            val target = draggable.computeTarget(draggable.currentOffset(), velocity, current)
            if (draggable.confirmValueChange(target)) {
                draggable.anchoredDrag(target, MutatePriority.Default, SettleDragBlock(draggable, velocity))
            } else {
                draggable.anchoredDrag(current, MutatePriority.Default, SettleDragBlock(draggable, velocity))
            }
            Unit
        }

        else -> {
            val delta = (value as Number).toFloat()
            val config = (owner as DialHost).node.config
            // Throws IllegalStateException when the node has no ScrollByOffset action.
            val scrollBy = checkNotNull(config.getOrNull(SemanticsActions.ScrollByOffset))
            // Requires the node to have a vertical scroll range.
            config[SemanticsProperties.VerticalScrollAxisRange]
            // Only the y component is scrolled and reported, so horizontal consumption is ignored.
            scrollBy(Offset(0f, delta)).y
        }
    }
}
