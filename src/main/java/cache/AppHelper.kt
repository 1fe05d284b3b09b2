package cache

import ai.ixtalia.android.R
import app.chat.state.ConversationClientState
import app.integration.SdkBridge
import app.messaging.VoiceUploader
import composer.TranscribingVoiceState
import composer.VoiceError
import io.intercom.android.sdk.models.TranscribedText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import realtime.ConnectionState
import result.Success
import state.ComposerState
import state.InitialReplyState
import strings.ResourceTextSource

/**
 * The conversation's voice session through [bridge], for [repository]'s conversation. refresh ends the recording and
 * has it transcribed (VoiceUploader.uploadAudio, conversations/transcribe) while the voice row says so: the text is
 * what the composer's field starts with, and the voice input is done; a failure stays in the voice row.
 */
class AppHelper(@JvmField val kind: Int, @JvmField val bridge: SdkBridge, @JvmField val repository: VoiceUploader) {
    suspend fun refresh(state: MutableStateFlow<ConversationClientState>) {
        state.update { it.copy(voiceTranscriptionState = TranscribingVoiceState) }
        val text = runCatching {
            val file = (bridge.connection as ConnectionState).finish()
            try {
                val result = repository.uploadAudio(file)
                ((result as? Success)?.body as? TranscribedText)?.text
            } finally {
                file.delete()
            }
        }.getOrNull()
        state.update {
            if (text == null) {
                it.copy(voiceTranscriptionState = VoiceError(VoiceError.Failure(ResourceTextSource(R.string.intercom_something_went_wrong_try_again))))
            } else {
                it.copy(composerState = (it.composerState as ComposerState).copy(initialText = text), voiceTranscriptionState = InitialReplyState)
            }
        }
    }
}
