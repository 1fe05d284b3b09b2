// Stand-in for Compose UI's Density.toPx(Dp) as the code calls it on x3.c_2 (AAR-only): a dp size in pixels.
package x3

import androidx.compose.ui.unit.Dp

fun c_2.j0(dp: Dp): Float = dp.value * density
