package composer

/** An action the composer offers beside its text field. */
sealed interface InputAction

/** Attach photos or files. */
object MediaInputAction : InputAction

/** Pick a GIF. */
object GifInputAction : InputAction

/** Dictate the message. */
object VoiceInputAction : InputAction

/** Where a part to send comes from; a placeholder stands in for an AI answer being reported. */
interface PartSource

object AiAnswerPlaceholderSource : PartSource

/** A part sent with the message (an attachment or a reported answer), from its source. */
data class ReportSendPart(val id: String, val source: PartSource)

/**
 * What the report composer shows: its first text, the actions offered, media picked but not yet
 * parts, the hint, the parts to send, and whether a send is in progress. It is one of the states
 * the conversation's bottom composer can be in.
 */
data class ReportState(
    val initialText: String = "",
    val inputActions: List<InputAction> = emptyList(),
    val pendingMedia: List<Any> = emptyList(),
    val hint: uitext.UiText,
    val parts: List<ReportSendPart> = emptyList(),
    val isSending: Boolean = false,
) : app.chat.state.ComposerState2

/**
 * Where voice input stands: the voice session's state (ConversationClientState.voiceTranscriptionState), as the first
 * commit's voice row (AiAnswerReport.StatusIndicator through ComposeLambda3 5) takes it.
 */
sealed interface VoiceState : app.chat.state.ContentState

object IdleVoiceState : VoiceState

object RecordingVoiceState : VoiceState

object TranscribingVoiceState : VoiceState

/** Voice input failed; the failure's message says why. */
data class VoiceError(val failure: Failure) : VoiceState {
    data class Failure(val message: Any)
}
