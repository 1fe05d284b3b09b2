package io.intercom.android.sdk.m5.conversation.data

import com.google.gson.annotations.SerializedName
import io.intercom.android.sdk.models.Part

/**
 * The data of a realtime "NewComment" message: which conversation got which part.
 */
data class AblyMessage(@SerializedName("event_data") val eventData: EventData = EventData()) {
    data class EventData(
        @SerializedName("conversation_id") val conversationId: String = "",
        @SerializedName("conversation_part") val conversationPart: Part.Builder = Part.Builder(),
    )
}
