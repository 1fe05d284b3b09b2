package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName


/**
 * The answer to opening the messenger: the request id that later sends refer to, what a new
 * conversation starts with, the composer's suggestions and state, the privacy notice and the
 * "powered by" line.
 */
data class OpenMessengerResponse @JvmOverloads constructor(
    val requestId: String? = null,
    @SerializedName("new_conversation_data") val newConversationData: NewConversationData? = null,
    @SerializedName("powered_by") val poweredBy: PoweredBy? = null,
    @SerializedName("composer_suggestions") val composerSuggestions: ComposerSuggestions? = null,
    @SerializedName("composer_state") val composerState: ComposerState? = null,
    @SerializedName("privacy_notice") val privacyNotice: PrivacyNotice? = null,
    /** The bot intro a new conversation starts from, and the bot behaviour version answering it; null when none. */
    @SerializedName("bot_intro_id") val botIntroId: String? = null,
    @SerializedName("resolution_bot_behavior_version_id") val resolutionBotBehaviorVersionId: String? = null,
) {
    /** The button that starts a new conversation, and its icon. */
    data class Cta(val text: String = "", val icon: IconType = IconType.PAPER_PLANE)

    /** An icon the server names for a button or card, with its drawable (null: the screen's default). */
    enum class IconType(val icon: Int?) {
        @SerializedName("paper_plane")
        PAPER_PLANE(ai.ixtalia.android.R.drawable.intercom_ic_paper_plane),
    }

    /** What a new conversation opens with: greeting parts by participant, header, intros and button. */
    data class NewConversationData(
        @SerializedName("home_card") val homeCard: HomeCard? = null,
        val parts: List<Part.Builder>? = null,
        val header: Header? = null,
        @SerializedName("team_intro") val teamIntro: String? = null,
        @SerializedName("special_notice") val specialNotice: String? = null,
        val participants: List<Participant.Builder> = emptyList(),
        val cta: Cta? = null,
    ) {
        /** The home card for starting a conversation: its text, subtitle, icon and the avatars it shows. */
        data class HomeCard(
            val text: String = "",
            val subtitle: String? = null,
            val icon: IconType? = null,
            @SerializedName("avatar_details") val avatarDetails: AvatarDetails? = null,
        )
    }

    data class Suggestion(val uuid: String = "", val text: String = "")

    data class ComposerSuggestions(
        val suggestions: List<Suggestion> = emptyList(),
        @SerializedName("is_composer_disabled") val isComposerDisabled: Boolean = false,
        /** Which set of suggestions these are, sent back with a message started from one. */
        @SerializedName("snapshot_id") val snapshotId: String? = null,
    )

    data class PrivacyNotice(val text: String = "", @SerializedName("is_dismissed") val isDismissed: Boolean = false)
}

