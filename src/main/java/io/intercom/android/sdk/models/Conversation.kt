package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * A support conversation as the messenger sends it: id, title, whether the user has read it, its
 * parts in order, and what its screen shows around them (header, intros, ticket, composer, footer).
 */
data class Conversation @JvmOverloads constructor(
    val id: String = "",
    val title: String = "",
    val read: Boolean = false,
    val parts: List<Part.Builder> = emptyList(),
    val header: Header? = null,
    @SerializedName("team_intro") val teamIntro: String? = null,
    @SerializedName("special_notice") val specialNotice: String? = null,
    val ticket: Ticket? = null,
    @SerializedName("inbound_conversations_disabled") val inboundConversationsDisabled: Boolean = false,
    @SerializedName("prevent_end_user_replies") val preventEndUserReplies: Boolean = false,
    @SerializedName("conversation_ended_button") val conversationEndedButton: ConversationEndedButton? = null,
    @SerializedName("composer_state") val composerState: ComposerState = ComposerState(),
    @SerializedName("powered_by") val poweredBy: PoweredBy? = null,
    @SerializedName("footer_notice") val footerNotice: FooterNotice? = null,
    @SerializedName("last_participating_admin") val lastAdmin: LastParticipatingAdmin = LastParticipatingAdmin(),
    @SerializedName("notification_status") val notificationStatus: String? = null,
) {
    /** The parts, each knowing this conversation as its parent. */
    fun parts(): List<Part> = parts.map { it.build().also { part -> part.parentConversation = this } }

    /** The teammate who last answered here (an empty one when none has). */
    fun lastParticipatingAdmin(): LastParticipatingAdmin = lastAdmin
    fun lastPart(): Part = parts.lastOrNull()?.build() ?: Part.NULL
    val isRead: Boolean get() = read
}
