package app.messaging

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Part

/** An admin is typing in a conversation: who, their avatar, whether a bot, whether to show the avatar, and the client id. */
data class AdminActivityEvent(
    override val conversationId: String,
    val createdByUserId: String,
    val avatar: Avatar,
    val isBot: Boolean,
    val showAvatar: Boolean,
    val clientId: String,
) : RealtimeEvent(), events.ConversationEvent

/** An admin has seen the user's content in a conversation: who, their avatar and whether a bot. */
data class AdminAvatarEvent(
    override val conversationId: String,
    val createdByUserId: String,
    val avatar: Avatar,
    val isBot: Boolean,
) : RealtimeEvent(), events.ConversationEvent

/** A new comment in a conversation, with the ticket it belongs to; partBuilder is null when the event carries no part. */
data class TicketEvent(
    override val conversationId: String,
    val createdByUserId: String,
    val ticketId: String,
    val partBuilder: Part.Builder?,
) : RealtimeEvent(), events.ConversationEvent

/** A piece of a streamed answer part: its conversation, client uuid, part type, place in the token sequence and blocks. */
data class CoroutineUtils(
    override val conversationId: String,
    val clientAssignedUuid: String,
    val partType: String,
    val tokenSequenceIndex: Int,
    val blocks: List<Block>,
) : RealtimeEvent(), events.ConversationEvent
