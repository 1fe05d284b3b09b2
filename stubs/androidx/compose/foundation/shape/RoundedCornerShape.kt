// Stand-in for Compose foundation's corner shapes (AAR-only): four corner sizes, in dp, pixels or percent of the shorter
// side.
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface CornerSize {
    /** The corner's size in pixels for a shape of shapeSize. */
    fun toPx(shapeSize: Size, density: Density): Float
}

data class DpCornerSize(val size: Dp) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.toPx() }
}

/**
 * Any percent is accepted here, so CornerSize(150) gives 1.5 times the shorter side; Compose's
 * PercentCornerSize throws outside 0 to 100.
 */
data class PercentCornerSize(val percent: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = shapeSize.minDimension * percent / 100f
}

data class PxCornerSize(val size: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = size
}

fun CornerSize(size: Dp): CornerSize = DpCornerSize(size)

fun CornerSize(size: Float): CornerSize = PxCornerSize(size)

fun CornerSize(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

/**
 * Unlike Compose's, this is a bare Shape, not a CornerBasedShape.
 */
data class RoundedCornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = CornerSize(size).let { RoundedCornerShape(it, it, it, it) }

fun RoundedCornerShape(percent: Int): RoundedCornerShape = CornerSize(percent).let { RoundedCornerShape(it, it, it, it) }

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
