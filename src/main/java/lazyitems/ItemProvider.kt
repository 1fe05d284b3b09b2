package lazyitems

/**
 * Gives the content of the item at an index.
 */
interface ItemProvider {
    fun get(index: Int): ItemContent
}
