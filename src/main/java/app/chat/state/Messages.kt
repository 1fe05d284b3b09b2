/*
 * Indicator state that pairs a total-count indicator with an unread count string and a label.
 */
package app.chat.state

data class Messages(
    val totalCountIndicator: TotalCountIndicator,
    val unreadMessagesCount: String,
    val enabled: Boolean = true,
    override val label: Text,
) : IndicatorState() {
    override val isEnabled: Boolean
        get() = true
}
