/*
 * Maps a session precondition number to the string written for it in JSON; any number outside 1 to
 * 7, such as 0 or 8, throws IllegalArgumentException.
 */
package app.declarations

// Session preconditions are ints 1..7; these are their JSON names.
object PreconditionNames {
    @JvmStatic
    fun jsonValue(precondition: Int): String = when (precondition) {
        1 -> "user_app_launch"
        2 -> "inactivity_timeout"
        3 -> "max_duration"
        4 -> "background_launch"
        5 -> "prewarm"
        6 -> "from_non_interactive_session"
        7 -> "explicit_stop"
        else -> throw IllegalArgumentException("Unknown session precondition $precondition")
    }
}
