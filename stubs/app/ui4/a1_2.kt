// Stand-in for Material 3's colour-scheme token lookup (obfuscated name app.ui4.a1_2, AAR-only): i gives the colour of
// a scheme's token; here token 2 and the others the surface tinted as at 1 dp.
package app.ui4

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object a1_2 {
    @JvmStatic
    fun i(scheme: ColorScheme, token: Int): Color = scheme.surfaceColorAtElevation(1.dp)
}
