package app.lists

/**
 * The scroll and selection state of a list of items. Its callers only hand it on to the composable that shows it.
 * pinnedItems holds the keys of the items kept composed while out of view.
 */
open class ListState {
    @JvmField
    val pinnedItems: MutableList<Any?> = ArrayList()
}
