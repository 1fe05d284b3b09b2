package app.text

/** A text selection packed in a Long: start in the high 32 bits, end in the low 32 bits. */
object SelectionRange {
    @JvmStatic
    fun isCollapsed(packed: Long): Boolean = (packed shr 32).toInt() == packed.toInt()
}
