package app.intercom

/** What the attribute deduper last sent: the attributes as a JSON object string and when (ms; 0 for never). */
data class DeduperFields(val attributes: String = "{}", val timestamp: Long = 0L)
