package convstate

import ai.ixtalia.android.R
import app.chat.state.AttachmentUiModel
import app.chat.state.ComposerState2
import app.config2.ColorSettings
import convui.ComposerMode
import convui.ComposerOptions
import convui.TextComposer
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

/** What the composer may add: attachments when any kind is enabled, voice when audio is. */
fun composerOptions(config: ColorSettings): ComposerOptions {
    val settings = config.attachmentSettings
    val attachments = settings.mediaEnabled || settings.gifsEnabled || settings.cameraEnabled || settings.filesEnabled
    return ComposerOptions(attachments, config.audioEnabled)
}

/**
 * The text composer: the server's placeholder, or the default one for a new or an existing
 * conversation, with the attachments already picked and the text the composer state starts with.
 */
fun composerFor(
    composerState: ComposerState2,
    isNewConversation: Boolean,
    placeholder: String?,
    isDisabled: Boolean,
    options: ComposerOptions,
    draft: List<AttachmentUiModel>,
): ComposerMode {
    val text = if (placeholder != null) {
        DynamicText(placeholder)
    } else if (isNewConversation) {
        ResourceText(R.string.intercom_start_new_conversation)
    } else {
        ResourceText(R.string.intercom_reply_to_conversation)
    }
    val initialText = (composerState as? ComposerState)?.initialText.orEmpty()
    return TextComposer(text, isDisabled, isNewConversation, options, draft, initialText)
}
