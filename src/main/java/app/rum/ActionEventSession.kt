package app.rum

/** The session an action event belongs to: its id, type and whether it has a replay (null when not said). */
data class ActionEventSession(val id: String, val type: ActionEventType, val hasReplay: Boolean?)

/** Who a session is for; string is its name in JSON. */
enum class ActionEventType(val string: String) {
    USER("user"),
    SYNTHETICS("synthetics"),
}
