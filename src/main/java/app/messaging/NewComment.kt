/*
 * State event pairing a conversation and creator with a Part.Builder and optional ticket id.
 */
package app.messaging

import io.intercom.android.sdk.models.Part

internal data class NewComment(
    val conversationId: String,
    val createdByUser: String,
    val ticketId: String = "",
    val partBuilder: Part.Builder
) : BaseState()
