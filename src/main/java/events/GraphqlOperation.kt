package events

/**
 * A GraphQL request as a performance entry reports it: its operation type (from 1, 0 when not
 * said), name, payload, variables, error count and parsed errors.
 */
data class GraphqlOperation(
    @JvmField val operationType: Int,
    @JvmField val operationName: String?,
    @JvmField val payload: String?,
    @JvmField val variables: String?,
    @JvmField val errorCount: Long?,
    @JvmField val errors: List<Any?>?,
)
