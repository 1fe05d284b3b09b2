package app.strings

// Matches a query against a text: whether the text holds the query, case ignored.
object TextMatcher {
    @JvmStatic
    fun match(text: String, query: String): Boolean = text.contains(query, ignoreCase = true)
}
