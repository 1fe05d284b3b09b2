package convstate

import ai.ixtalia.android.R
import app.chat.state.AttachmentUiModel
import app.chat.state.ComposerState2
import app.config2.ColorSettings
import composer.GifInputAction
import composer.InputAction
import composer.MediaInputAction
import composer.ReportState
import composer.VoiceInputAction
import state.ComposerState
import uitext.DynamicText
import uitext.ResourceText

/**
 * Turns the conversation's client state into what its screen shows, with the signed-in user and the
 * app config read each time a state is reduced.
 */
class ConversationStateReducer(
    @JvmField val userProvider: () -> Any?,
    @JvmField val configProvider: () -> ColorSettings,
)

/** What the composer offers beside its text: media when media, camera or files are enabled, GIFs, voice when audio is. */
fun composerOptions(config: ColorSettings): List<InputAction> {
    val settings = config.attachmentSettings
    return listOfNotNull(
        MediaInputAction.takeIf { settings.mediaEnabled || settings.cameraEnabled || settings.filesEnabled },
        GifInputAction.takeIf { settings.gifsEnabled },
        VoiceInputAction.takeIf { config.audioEnabled },
    )
}

/**
 * The text composer: the server's placeholder, or the default one for a new or an existing
 * conversation, with the attachments already picked and the text the composer state starts with. A
 * composer the server disables takes no text (as one sending).
 */
fun composerFor(
    composerState: ComposerState2,
    isNewConversation: Boolean,
    placeholder: String?,
    isDisabled: Boolean,
    options: List<InputAction>,
    draft: List<AttachmentUiModel>,
): ReportState {
    val text = if (placeholder != null) {
        DynamicText(placeholder)
    } else if (isNewConversation) {
        ResourceText(R.string.intercom_start_new_conversation)
    } else {
        ResourceText(R.string.intercom_reply_to_conversation)
    }
    val initialText = (composerState as? ComposerState)?.initialText.orEmpty()
    return ReportState(initialText, options, draft, text, isSending = isDisabled)
}
