// Stand-in for Glance's Alignment.Horizontal (layout.HorizontalAlign, AAR-only): describe names a value (0/1/2).
package layout

object HorizontalAlign {
    @JvmStatic
    fun describe(value: Int): String = when (value) {
        0 -> "Start"
        1 -> "CenterHorizontally"
        2 -> "End"
        else -> "Horizontal($value)"
    }
}
