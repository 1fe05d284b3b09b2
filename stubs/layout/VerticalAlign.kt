// Stand-in for Glance's Alignment.Vertical (layout.VerticalAlign, AAR-only): describe names a value (0/1/2).
package layout

object VerticalAlign {
    @JvmStatic
    fun describe(value: Int): String = when (value) {
        0 -> "Top"
        1 -> "CenterVertically"
        2 -> "Bottom"
        else -> "Vertical($value)"
    }
}
