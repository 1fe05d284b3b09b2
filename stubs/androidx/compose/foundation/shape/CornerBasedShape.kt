// Stand-in for Compose foundation's CornerBasedShape (AAR-only): a shape from four corner sizes, all in dp or all in
// percent of the shorter side; the rounded shape s0.f_2 is one. copy replaces the corners given (a replaced corner
// keeps the shape's unit: a dp size gives its dp, a percent size its percent).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

abstract class CornerBasedShape : Shape {
    /** Corner 0 top start, 1 top end, 2 bottom end, 3 bottom start, in the shape's unit. */
    protected abstract fun corner(index: Int): Float

    protected abstract val inPercent: Boolean

    protected abstract fun create(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, percent: Boolean): CornerBasedShape

    fun copy(
        topStart: CornerSize? = null,
        topEnd: CornerSize? = null,
        bottomEnd: CornerSize? = null,
        bottomStart: CornerSize? = null,
    ): CornerBasedShape = create(
        size(topStart, 0), size(topEnd, 1), size(bottomEnd, 2), size(bottomStart, 3), inPercent,
    )

    private fun size(given: CornerSize?, index: Int): Float = when (given) {
        null -> corner(index)
        is DpCornerSize -> given.size.value
        is PercentCornerSize -> given.percent
        is PxCornerSize -> given.size
        else -> corner(index)
    }
}
