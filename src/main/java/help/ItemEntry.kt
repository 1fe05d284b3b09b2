package help

/** A customer-center option: its title and what it does. */
data class ItemEntry(val title: String, val type: ItemActionType)
