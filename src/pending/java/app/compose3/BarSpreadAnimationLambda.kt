/*
 * Constraint block for a bar. It pins the bar's start to the parent's start with a horizontal
 * offset and takes its width from the item's connector. It aligns the bar's top with startBox and
 * stretches its height to a bottom anchor picked by reversed.
 */
package app.compose3

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BarSpreadAnimationLambda(
    private val offsets: Pair<Dp, Dp>,
    private val animatedValue: ItemState,
    private val startBox: ConstrainedLayoutReference,
    private val reversed: Boolean,
    private val endBox: ConstrainedLayoutReference?,
    private val spacing: Float,
) : kotlin.jvm.internal.Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override operator fun invoke(obj: ConstrainScope) {
        val start = obj.start
        val parent = obj.parent
        val parentStart = parent.start
        val offsetX: Dp = offsets.first
        val offsetY = offsets.second
        start.linkTo(parentStart, offsetX)
        // A missing connector or connector width gives a zero-width bar.
        val size = animatedValue.connector.value?.width?.toFloat() ?: 0f
        obj.width = Dimension.value(Dp(size))
        obj.top.linkTo(startBox.top)
        val bottom = obj.bottom
        if (reversed) {
            bottom.linkTo(parent.bottom, offsetY)
        } else {
            // When reversed is false, endBox must be non-null or !! throws; for example, spacing
            // 4f with a 6.dp vertical offset gives a 10.dp bottom margin.
            bottom.linkTo(endBox!!.bottom, Dp(spacing + offsetY.value))
        }
        // fillToConstraints makes the height span exactly from the top link to the bottom link set
        // above.
        obj.height = Dimension.fillToConstraints
    }
}
