/*
 * Total-count indicator variant that holds an unread message count as text.
 */
package app.chat.state

data class UnreadCountIndicator(val unreadMessagesCount: String) : TotalCountIndicator
