package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The button an ended conversation offers instead of the composer, with why the conversation ended. */
data class ConversationEndedButton(
    val reason: Reason = Reason.CLOSED,
    val message: String = "",
    @SerializedName("cta_title") val ctaTitle: String = "",
    val metadata: Metadata? = null,
) {
    enum class Reason {
        @SerializedName("closed")
        CLOSED,

        @SerializedName("merged_into_conversation")
        MERGED_INTO_CONVERSATION,
    }

    data class Metadata(@SerializedName("merged_into_conversation_id") val mergedIntoConversationId: String = "")
}
