package app.model

// The kind of user action.
enum class ActionType(@JvmField val value: String) {
    CUSTOM("custom"),
    CLICK("click"),
    TAP("tap"),
    SCROLL("scroll"),
    SWIPE("swipe"),
    APPLICATION_START("application_start"),
    BACK("back"),
}

// What the action was done on.
data class ActionTarget(val name: String)

// The ways the user showed frustration during the action.
data class Frustration(val types: List<String>)

// How many events of one kind (errors, crashes, long tasks, resources) the action led to.
data class EventCount(val count: Long)

data class ActionEvent(
    val action: ActionType,
    val id: String? = null,
    val loadingTime: Long? = null,
    val target: ActionTarget? = null,
    val frustration: Frustration? = null,
    val error: EventCount? = null,
    val crash: EventCount? = null,
    val longTask: EventCount? = null,
    val resource: EventCount? = null,
)

// Custom timings by name, in nanoseconds.
data class CustomTimings(val timings: Map<String, Long>)
