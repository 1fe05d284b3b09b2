package events

/** The JSON names of a GraphQL operation's types 1 to 3 (GraphqlOperation.operationType). */
object SessionTypeNames {
    private val operationTypes = arrayOf("query", "mutation", "subscription")

    @JvmStatic
    fun nameOf(type: Int): String = operationTypes[type - 1]
}
