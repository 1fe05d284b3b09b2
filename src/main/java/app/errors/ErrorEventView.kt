package app.errors

/** The view an error event happened on: its id, the page it came from, its url and name, and whether it was shown. */
data class ErrorEventView(
    val id: String,
    val referrer: String?,
    val url: String,
    val name: String?,
    val inForeground: Boolean?,
)
