// Stand-in for Material 3's colour-scheme token lookup (obfuscated name app.ui4.a1_2, AAR-only): i gives the colour of
// a scheme's token; here token 2 and the others the surface tinted as at 1 dp. a is the local that holds the
// colour scheme (z0_2), the baseline light one unless provided.
package app.ui4

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object a1_2 {
    @JvmField
    val a: k1.k2_2<z0_2> = k1.k2_2 { z0_2() }

    @JvmStatic
    fun i(scheme: ColorScheme, token: Int): Color = scheme.surfaceColorAtElevation(1.dp)
}
