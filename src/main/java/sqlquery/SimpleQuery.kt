package sqlquery

// An SQL statement with its kind (3 = a query that reads rows).
data class SimpleQuery(val sql: String, val kind: Int)
