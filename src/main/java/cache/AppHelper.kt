package cache

import app.chat.state.ConversationClientState
import app.chat.state.EmptyContentState
import app.integration.SdkBridge
import app.integration.drain
import app.messaging.VoiceUploader
import app.notifications.InAppNotification
import app.store.ConversationStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The conversation's voice session through [bridge], for [repository]'s conversation. refresh
 * starts it again: the transcription state goes back to empty and what the session holds is
 * handed on, a failure being reported.
 */
class AppHelper(@JvmField val kind: Int, @JvmField val bridge: SdkBridge, @JvmField val repository: VoiceUploader) {
    fun refresh(state: MutableStateFlow<ConversationClientState>) {
        state.update { it.copy(voiceTranscriptionState = EmptyContentState) }
        val error = bridge.drain().exceptionOrNull()
        if (error != null) {
            ConversationStore.reportError(InAppNotification(1, error), state)
        }
    }
}
