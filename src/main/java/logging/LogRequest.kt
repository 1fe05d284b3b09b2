package logging

/** A batch of log events to send: where from, the events, and the encoding state set while it is encoded. */
class LogRequest @JvmOverloads constructor(@JvmField val source: String = "", @JvmField val events: List<String> = emptyList()) {
    @JvmField
    var state: Any? = null
}
