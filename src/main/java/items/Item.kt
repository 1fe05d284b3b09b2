package items

/** An item a matcher can be asked about, by id. */
data class Item(val id: String)
