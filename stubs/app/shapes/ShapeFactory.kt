// Stand-in for Compose foundation's shape factories under the name app.shapes.ShapeFactory (AAR-only): Default the
// circle, roundedCorners all corners by one size or four corners in dp (top start, top end, bottom end, bottom
// start), rounded all corners in dp.
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ShapeFactory {
    @JvmField
    val Default: RoundedCornerShape = CircleShape

    @JvmStatic
    fun roundedCorners(dp: Int): RoundedCornerShape = RoundedCornerShape(androidx.compose.ui.unit.Dp(dp.toFloat()))

    /** A corner shape as the project's Shape: a the corners. */
    class Rounded(@JvmField val a: RoundedCornerShape) : Shape()

    @JvmStatic
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Rounded =
        Rounded(RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart)))

    @JvmStatic
    fun rounded(size: Int): Rounded = Rounded(RoundedCornerShape(Dp(size.toFloat())))
}
