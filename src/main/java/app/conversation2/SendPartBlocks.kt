/*
 * Sends a part's blocks as a comment through messageSender, with the part's uuid as client id.
 */
package app.conversation2

import io.intercom.android.sdk.models.Part

internal suspend fun ConversationViewModel.sendPartBlocks(part: Part) {
    val blocks = (part.blocks).map { it.toBuilder() }
    messageSender.sendComment(
        state = stateFlow,
        blocks = blocks.map { it.build() },
        clientUuid = part.uuid,
    )
}
