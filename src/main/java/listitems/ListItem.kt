package listitems

/** A list entry a matcher can be asked about, by id. */
data class ListItem(val id: String)
