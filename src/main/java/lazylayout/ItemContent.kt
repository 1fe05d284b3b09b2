package lazylayout

/** The items of one interval of a lazy layout: getKey maps an index within the interval to the item's key, or is null. */
interface ItemContent {
    fun getKey(): ((Int) -> Any)?
}
