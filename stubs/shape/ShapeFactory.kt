// Stand-in for Compose foundation's rounded-corner shape factories under the name shape.ShapeFactory (AAR-only): one
// radius on every corner, or the four corners (top start, top end, bottom end, bottom start).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object ShapeFactory {
    @JvmStatic
    fun uniform(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    @JvmStatic
    fun corners(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
