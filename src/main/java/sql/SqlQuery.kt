package sql

/** An SQL statement and the values bound to its placeholders. */
data class SqlQuery(val sql: String?, val arguments: List<Any?>?)
