package session

/** The session a long-task event belongs to: its id, type and whether it has a replay (null when not said). */
data class LongTaskEventSession(val id: String, val type: LongTaskEventSessionType, val hasReplay: Boolean?)

/** Who a session is for; nameOf the name it has in JSON. */
enum class LongTaskEventSessionType(private val jsonName: String) {
    USER("user"),
    SYNTHETICS("synthetics"),
    ;

    fun nameOf(): String = jsonName
}
