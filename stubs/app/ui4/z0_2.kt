// Stand-in for Material 3's ColorScheme under its obfuscated name app.ui4.z0_2 (AAR-only): the baseline light scheme's
// colours the code reads by short name (a primary, e inverse primary, f secondary, n background, u inverse surface,
// y error container, z on error container, as ARGB longs).
package app.ui4

import androidx.compose.ui.graphics.Color

class z0_2(
    val a: Color = Color(0xff6750a4L),
    val e: Color = Color(0xffd0bcffL),
    val f: Color = Color(0xff625b71L),
    val n: Color = Color(0xfffef7ffL),
    val u: Color = Color(0xff322f35L),
    @JvmField val y: Long = 0xfff9dedcL,
    @JvmField val z: Long = 0xff410e0bL,
)
