package app.intercom.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The messenger theme's shapes: small for cards and chips, medium for sheets, large for dialogs. */
class ThemeShapes(
    @JvmField val small: Shape = RoundedCornerShape(4.dp),
    @JvmField val medium: Shape = RoundedCornerShape(8.dp),
    @JvmField val large: Shape = RoundedCornerShape(16.dp),
)

/** The theme shapes composables read. */
object LocalThemeColors {
    @JvmStatic
    val current: ThemeShapes = ThemeShapes()
}
