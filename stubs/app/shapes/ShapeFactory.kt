// Stand-in for Compose foundation's CircleShape under the name app.shapes.ShapeFactory.Default (AAR-only);
// roundedCorners a shape with all corners rounded by a size in dp.
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object ShapeFactory {
    @JvmField
    val Default: RoundedCornerShape = CircleShape

    @JvmStatic
    fun roundedCorners(dp: Int): RoundedCornerShape = RoundedCornerShape(androidx.compose.ui.unit.Dp(dp.toFloat()))
}
