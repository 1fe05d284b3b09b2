// Stand-in for Compose foundation's BorderModifierNode under the name app.foundation.BorderNode (AAR-only): the
// border's width (dp), brush and shape, and its draw cache.
package app.foundation

import androidx.compose.ui.graphics.Brush
import app.graphics.OutlineShape

class BorderNode(@JvmField var borderWidth: Float, @JvmField var brush: Brush, @JvmField var shape: OutlineShape) {
    @JvmField
    var cache: BorderCache? = null
}
