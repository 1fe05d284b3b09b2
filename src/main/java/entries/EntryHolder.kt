package entries

/** An entry carrying a payload. */
interface EntryHolder {
    val payload: Any?
}
