package app.chat.state

/** A counter the conversation screen shows (such as the unread messages): its label and whether it can be tapped. */
abstract class IndicatorState {
    abstract val label: Text

    open val isEnabled: Boolean
        get() = true
}
