package app.chat.state

/** How many new messages arrived while the list was scrolled away, and the scroll offset when the first came. */
data class IndicatorCount(val count: Int, val offset: Int)

/** The floating "new messages" indicator with its count. */
data class NewMessagesIndicator(val counts: IndicatorCount) : FloatingIndicatorState
