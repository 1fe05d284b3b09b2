package events

/** One error a GraphQL response reported: its message, its code when given, where in the query and at which path. */
data class GraphqlError(
    @JvmField val message: String,
    @JvmField val code: String?,
    @JvmField val locations: List<Location>?,
    @JvmField val path: List<String>?,
) {
    /** A line and column of the query (from 1). */
    data class Location(@JvmField val line: Long, @JvmField val column: Long)
}
