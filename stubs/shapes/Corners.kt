// Stand-in for Compose foundation's dp-sized rounded corner shape (AAR-only), for the Java shape factory.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object Corners {
    @JvmStatic
    fun rounded(dp: Int): androidx.compose.ui.graphics.Shape = RoundedCornerShape(Dp(dp.toFloat()))
}
