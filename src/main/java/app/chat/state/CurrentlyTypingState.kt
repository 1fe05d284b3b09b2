package app.chat.state

/**
 * Who is typing in the conversation. The plain state (no argument) shows nobody typing; states of
 * the same class are equal.
 */
open class CurrentlyTypingState {
    /** Who is typing; the plain state has nobody. */
    open val kind: convui.IndicatorKind
        get() = convui.IndicatorKind.NONE

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()
}
