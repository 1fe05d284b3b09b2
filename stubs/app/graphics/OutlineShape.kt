// Stand-in for Compose UI's Shape as the border and sheet code call it (AAR-only): gives the outline for a size
// (packed floats), a layout direction and a density.
package app.graphics

import androidx.compose.ui.unit.LayoutDirection
import app.drawcache.DrawCacheScope

interface OutlineShape {
    fun createOutline(size: Long, layoutDirection: LayoutDirection, density: DrawCacheScope): Outline
}
