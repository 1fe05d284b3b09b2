// Stand-in for Material 3's window size class under the name app.sizing.Palette (AAR-only): the width and height
// classes of a window size in dp (below 600/480 dp compact, below 840/900 dp medium, else expanded); DpSize a window
// size in dp; PaletteDefaults.breakpoints the width breakpoints in dp; HeightClass the height classes.
package app.sizing

class Palette(@JvmField val width: Float, @JvmField val height: Float) {
    @JvmField
    val widthClass: HeightClass = when {
        width < 600f -> HeightClass.COMPACT
        width < 840f -> HeightClass.MEDIUM
        else -> HeightClass.EXPANDED
    }

    @JvmField
    val heightClass: HeightClass = when {
        height < 480f -> HeightClass.COMPACT
        height < 900f -> HeightClass.MEDIUM
        else -> HeightClass.EXPANDED
    }

    /** A window size in dp. */
    class DpSize(@JvmField val width: Float, @JvmField val height: Float) {
        fun toPalette(): Palette = Palette(width, height)
    }
}

enum class HeightClass { COMPACT, MEDIUM, EXPANDED }

object PaletteDefaults {
    @JvmField
    val breakpoints: List<Float> = listOf(0f, 600f, 840f)
}
