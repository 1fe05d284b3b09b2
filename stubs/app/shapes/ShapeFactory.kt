// Stand-in for Compose foundation's CircleShape under the name app.shapes.ShapeFactory.Default (AAR-only).
package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object ShapeFactory {
    @JvmField
    val Default: RoundedCornerShape = CircleShape
}
