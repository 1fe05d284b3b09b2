/*
 * Call-to-action shown on an ended conversation; its linked conversation id may be null.
 */
package app.chat.state

data class ConversationEndedCta(
    val title: Title,
    val trailingIcon: Int,
    val linkedConversationId: String?,
)
