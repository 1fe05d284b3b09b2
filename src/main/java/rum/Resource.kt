package rum

/** How many resources a view loaded. */
data class Resource(val count: Long)
