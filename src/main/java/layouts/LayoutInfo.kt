package layouts

/** How a list screen lays out its rows: columnCount rows side by side. */
class LayoutInfo(private val columns: Int) {
    fun columnCount(): Int = columns
}
