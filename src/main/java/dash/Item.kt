package dash

/**
 * One base URL of a DASH stream: the address, the service location it belongs to, its priority
 * (lower is preferred) and its weight among URLs of the same priority.
 */
data class Item(
    @JvmField val url: String,
    @JvmField val serviceLocation: String,
    @JvmField val priority: Int,
    @JvmField val weight: Int,
)
