// Stand-in for Material 3's Shapes (obfuscated name app.ui4.a8_2, AAR-only): the extra-small (a), small (b), medium
// (c), large (d) and extra-large (e) corner shapes (small also by name, read as a rounded shape s0.f_2); the plain set
// has Material's default corner sizes.
package app.ui4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

class a8_2(
    @JvmField val a: Any = RoundedCornerShape(Dp(4f)),
    @JvmField val b: s0.f_2 = s0.f_2(8f, 8f, 8f, 8f, false),
    @JvmField val c: Any = RoundedCornerShape(Dp(12f)),
    @JvmField val d: Any = RoundedCornerShape(Dp(16f)),
    @JvmField val e: Any = RoundedCornerShape(Dp(28f)),
) : ThemeColors() {
    val small: androidx.compose.ui.graphics.Shape get() = b as androidx.compose.ui.graphics.Shape

    init {
        shape = shapes.Shape(c as androidx.compose.ui.graphics.Shape)
    }
}
