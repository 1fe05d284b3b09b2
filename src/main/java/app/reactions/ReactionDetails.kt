package app.reactions

import io.intercom.android.sdk.metrics.MetricTracker

/**
 * What a reaction picked on a part is sent with: where it was picked, the part and its conversation, the user picking
 * it and the conversation open at the time.
 */
data class ReactionDetails(
    val location: MetricTracker.ReactionLocation,
    val partId: String?,
    val conversationId: String?,
    val userId: String?,
    val openConversationId: String?,
)
