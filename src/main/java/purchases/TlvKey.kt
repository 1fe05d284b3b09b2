package purchases

/** A result of a purchase flow that is handed on as a map of its fields. */
interface TlvKey {
    fun toEventMap(): Map<String, Any?>
}
