package app.format

/** Called when one of a section's items is tapped. */
fun interface ItemHandler {
    fun onItemClick(item: Any?)
}
