package errorstate

/** An error screen's state: its message (a string resource, or the text itself) and the action its button runs. */
class ErrorStateWithAction(
    @JvmField val messageRes: Int,
    @JvmField val message: String?,
    @JvmField val action: Function0<Any?>?,
    @JvmField val flags: Int,
)
