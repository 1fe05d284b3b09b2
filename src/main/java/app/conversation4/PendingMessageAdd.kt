package app.conversation4

import app.chat.state.ConversationClientState
import app.chat.state.PendingMessage
import app.config2.UserIdentityStore
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Shows [blocks] as a message being sent under [clientUuid], written now (in seconds) by the
 * identity's user; a message already under that uuid is replaced.
 */
internal fun MutableStateFlow<ConversationClientState>.addPendingMessage(blocks: List<Block>, clientUuid: String, identity: UserIdentityStore) {
    identity.ensureLoaded()
    val part = Part.Builder().withBlocks(blocks.map { it.toBuilder() }).withCreatedAt(System.currentTimeMillis() / 1000)
        .withClientAssignedUuid(clientUuid).build().apply {
            setParticipant(Participant.Builder().withId(identity.intercomId).build())
            setMessageState(Part.MessageState.SENDING)
        }
    update { it.copy(pendingMessages = it.pendingMessages + (clientUuid to PendingMessage(part, false, null))) }
}
