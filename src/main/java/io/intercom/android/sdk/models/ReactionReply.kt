package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * The reactions a part offers ("reaction_set") and the index the user picked, if any.
 */
data class ReactionReply(
    @SerializedName("reaction_set") val reactionSet: List<String>? = null,
    @SerializedName("reaction_index") val reactionIndex: Int? = null,
) {
    companion object {
        /**
         * A missing reply, or one offering no reaction, counts as none.
         */
        @JvmStatic
        fun isNull(reply: ReactionReply?): Boolean = reply == null || reply.reactionSet.isNullOrEmpty()
    }
}
