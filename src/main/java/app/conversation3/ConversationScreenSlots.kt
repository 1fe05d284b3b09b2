package app.conversation3

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.conversation2.ConversationViewModel
import app.chat.state.AttachmentUiModel
import composer.ReportState
import composer.VoiceState
import convui.ArticleIntroRow
import convui.ConversationContentState
import convui.DefaultBottomBarUiState
import convui.EventRow
import convui.FooterNoticeRow
import convui.MessageRow
import convui.SpecialNoticeRow
import convui.SuggestionsRow
import convui.TeamIntroRow
import convui.TypingRow
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The parts the conversation screen (ConversationScreenKt) is made of: the callbacks it hands its bars, sheet and
 * content, and those slots themselves. What the user does in them goes to the view model: to its one-shot events
 * (pendingEvents), which the screen's effects and the view model's followers read, or to the member named.
 */

private fun ConversationViewModel.post(event: Any?) {
    viewModelScope.launch { pendingEvents.emit(event ?: Unit) }
}

/**
 * An action of the screen with no value (0 to 8, by the part that offers it): 7, the content's refresh, loads the
 * conversation again (ChatSuspendAction 9); the others are handed to the view model as their kind.
 */
class ConversationActionCallback(@JvmField val viewModel: ConversationViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 7) viewModel.viewModelScope.launch(viewModel.dispatcher, block = app.conversation2.ChatSuspendAction(viewModel, 9)) else viewModel.post(kind)
    }
}

/** The actions of the upload error dialog on the failed upload: 0 drops it, 1 drops every pending upload. */
class UploadErrorActionCallback(
    @JvmField val viewModel: ConversationViewModel,
    @JvmField val uploadError: state.UploadErrorState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val upload = (uploadError.error as? state.DialogUploadError)?.dialog as? app.chat.state.AttachmentUiModel
        if (kind == 0 && upload != null) viewModel.removeUpload(upload) else if (kind == 1) viewModel.pendingRequests.clear()
    }
}

/**
 * Tells onScroll (the event handler's kind 6), once the list is placed, whether it is scrolled away from its start by
 * more than offsetPx, as the active flag of an input state update with no input.
 */
class ListScrollEffect(
    @JvmField val listState: l0.v,
    @JvmField val offsetPx: Float,
    @JvmField val onScroll: (Any?) -> Unit,
    @JvmField val isLandscape: Boolean,
    @JvmField val isLargeFont: Boolean,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onScroll(input.InputStateUpdate(listState.firstVisibleItemScrollOffset > offsetPx, false, false, 0))
        return Unit
    }
}

/** The screen's constant slots: sheetSlot the media sheet's drag handle (none). */
object ConversationScreenSingletons {
    @JvmField
    val sheetSlot: (Any?, Any?) -> Any? = { _, _ -> Unit }
}

/**
 * The media sheet: its items open the picker (onLaunchPicker) or report what was chosen, the media picked (a list, to
 * onSelection) or a block (a gif, to onItem), each after the sheet starts hiding (BlockHandler). Its files item hides
 * the sheet and opens the system's picker, whose pick the view model sends; its search field hands the term typed to
 * onEvent (the gif search), and each gif found, tapped, goes to onItem as an image block.
 */
class MediaPickerSheetContent(
    @JvmField val uiState: Any?,
    @JvmField val scope: Any?,
    @JvmField val shown: k1.y0_2<Any?>,
    @JvmField val onItem: (Any?) -> Unit,
    @JvmField val onSelection: (Any?) -> Unit,
    @JvmField val onLaunchPicker: (Any?) -> Unit,
    @JvmField val onEvent: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as k1.g0_2
        text(ui.ResourceUtils.getString(ai.ixtalia.android.R.string.intercom_tickets_add_files, c), c) {
            launchAutoHide(scope as CoroutineScope, shown)
            onLaunchPicker(null)
        }
        g1.p9_2.a("", { term: Any? -> onEvent(term) }, a2.n_2.a, false, null, null, null, null, null, null, null, false,
            1, 1, null, null, c, 0, 0, 0)
        for (gif in (uiState as? ConversationContentState)?.gifs.orEmpty()) {
            val found = gif as Map<*, *>
            text(found["description"].toString(), c) {
                BlockHandler(onItem, scope as CoroutineScope, shown, 1).invoke(
                    io.intercom.android.sdk.blocks.lib.models.Block.Builder().withType("image").withUrl(found["url"].toString()).build())
            }
        }
        return Unit
    }
}

/**
 * The top bar: the state's top bar, drawn as its back icon (tapped, it runs onNavigate) and its title when it has
 * one, then its menu's items, each as its text (Messages with its unread label when it has one): tapped, an item
 * tells onSharedEvent (ConversationEventHandler 5) and opens its screen, the help centre through onSharedAction, the
 * others through the messenger's navigator as the home's cards do (ConversationComposableLambdaState: 1 MESSAGES,
 * 5 a new conversation, 3 TICKETS). The header actions, and the launcher the top bar asks for the
 * notification permission with (its answer goes to the screen's ConversationPairHandler 1). The slot is its own
 * restart block.
 */
@Suppress("UNCHECKED_CAST")
class TopBarSlot(
    @JvmField val uiState: convui.ConversationUiState,
    @JvmField val onNavigate: () -> Unit,
    @JvmField val onAction: () -> Unit,
    vararg others: Any?,
) : (Any?, Any?) -> Any? {
    @JvmField
    val launcher = others[7]

    @JvmField
    val onSharedAction = others[4] as () -> Unit

    @JvmField
    val onSharedEvent = others[6] as (Any?) -> Unit

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = (composer as k1.g0_2).d0(1144)
        val topBar = when (uiState) {
            is ConversationContentState -> uiState.topBar
            is convui.ConversationLoadingState -> uiState.topBar
            is convui.ConversationErrorState -> uiState.topBar
        }
        val back = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onNavigate, 0)
        g1.i5_2.a(vl.j5_2.k(topBar.navIcon, 0, c), null, back, 0L, c, 0, 0)
        topBar.title?.let { text(it.resolve(), c) }
        // The home's card callback of a kind, on the messenger's navigator (the one the help centre's callback moves).
        val home = { kind: Int ->
            app.intercom.ui.ConversationComposableLambdaState((onSharedAction as app.intercom.ui.ConversationComposableLambdaState).navigator, kind)
        }
        for (item in topBar.menuItems) {
            when (item) {
                is convui.MessagesMenuItem -> {
                    text(item.text.resolve(), c) { onSharedEvent(app.conversations.events.ConversationsInMoreMenuClicked(true)); home(1)() }
                    if (item.unreadLabel.isNotEmpty()) text(item.unreadLabel, c)
                }
                is convui.NewConversationMenuItem -> text(item.text.resolve(), c,
                    if (item.enabled) { { onSharedEvent(app.conversations.events.NewConversationInMoreMenuClicked(true)); home(5)() } } else null)
                is convui.HelpMenuItem -> text(item.text.resolve(), c) { onSharedEvent(app.conversations.events.MoreMenuEvent.first); onSharedAction() }
                is convui.TicketsMenuItem -> text(item.text.resolve(), c) { onSharedEvent(app.conversations.events.TicketsInMoreMenuClicked(true)); home(3)() }
            }
        }
        c.t()?.d = this
        return Unit
    }
}

/**
 * The bottom bar: the SectionScaffold for the content's bottom bar (a plain one before the content
 * shows), handed the screen's callbacks: the text composer sends its text to onSend (the text and the blocks sent with
 * it); the files picked show above it, each removable (onDeleteMediaUploadItem), and go with the next reply
 * (onClearMediaUploadItems); its media and GIF actions open the media sheet (showMediaSheet); its voice row runs the
 * voice session (voiceState, onStartVoice, onStopVoice, onCancelVoice); an ended conversation's call to action opens
 * a new conversation (onNewConversation), or the one it was merged into (its id to onForwardedEvent). The slot is its
 * own restart block.
 */
@Suppress("UNCHECKED_CAST")
class BottomBarSlot(
    @JvmField val uiState: convui.ConversationUiState,
    focusManager: Any?,
    keyboardController: Any?,
    @JvmField val onSend: (Any?, Any?) -> Unit,
    vararg others: Any?,
) : (Any?, Any?) -> Any? {
    @JvmField
    val showMediaSheet = others[4] as k1.y0_2<Any?>

    @JvmField
    val onNewConversation = others[5] as () -> Unit

    @JvmField
    val onForwardedEvent = others[10] as (Any?) -> Unit

    @JvmField
    val voiceState = others[14] as StateFlow<*>

    @JvmField
    val onStartVoice = others[15]

    @JvmField
    val onStopVoice = others[16]

    @JvmField
    val onCancelVoice = others[17]

    @JvmField
    val onDeleteMediaUploadItem = others[19] as (Any?) -> Unit

    @JvmField
    val onFailedMediaUploadItem = others[20] as (Any?) -> Unit

    @JvmField
    val onClearMediaUploadItems = others[21] as () -> Unit

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = (composer as k1.g0_2).d0(1145)
        val none = {}
        val ignore = { _: Any? -> }
        val openSheet = { showMediaSheet.value = true }
        // The files picked for the reply (the text composer's pending media), in the list of them
        // (DispatchLambda 10: each its preview, with its delete and, failed, its error); sent with the reply's text (the
        // blocks uploaded), then let go.
        val composerState = (uiState as? ConversationContentState)?.bottomBar?.composerState
        val held = ((composerState as? ReportState)?.pendingMedia ?: emptyList()).filterIsInstance<AttachmentUiModel>()
        app.intercom.screens.IntercomScreenFactory.items(app.dispatch2.DispatchLambda(held, ignore, onDeleteMediaUploadItem, onFailedMediaUploadItem, 10), c)
        val onSend = { text: Any?, _: Any? ->
            this.onSend(text, held.mapNotNull { it.block })
            onClearMediaUploadItems()
        }
        app.util5.SectionScaffold(
            androidx.compose.ui.Modifier, (uiState as? ConversationContentState)?.bottomBar ?: DefaultBottomBarUiState,
            onSend, ignore, openSheet, onNewConversation, openSheet, ignore, 0f, onForwardedEvent, none, none,
            kotlinx.coroutines.flow.emptyFlow<Unit>(), voiceState.value as VoiceState,
            kotlinx.coroutines.flow.MutableStateFlow(0f), onStartVoice as () -> Unit, onStopVoice as () -> Unit,
            onCancelVoice as () -> Unit, none, ignore, ignore, none,
        )
        c.t()?.d = this
        return Unit
    }
}

/**
 * The content: the conversation's rows (the state) in order. A message or an event draws its part's blocks; a failed
 * message's block, tapped, hands the part to onSelect (a part to send again, the event handler's kind 1), and the
 * failed-to-send text shows under it. An article intro draws its article's title, which opens the article when tapped.
 * The intro, notice and footer rows draw their text, a suggestion a clickable text handed to onReply as a reply option
 * (the event handler's kind 9), who is typing the typing dots. An error draws its message, with a retry running
 * onRefresh where it can be retried. The uploads under way and an answer's sources (onSources: the chosen ones and all,
 * ConversationPairHandler 0) are kept for the parts that show them.
 */
@Suppress("UNCHECKED_CAST")
class ContentSlot(
    @JvmField val uiState: convui.ConversationUiState,
    @JvmField val onAction: () -> Unit,
    @JvmField val uploads: StateFlow<*>,
    @JvmField val status: StateFlow<*>,
    vararg others: Any?,
) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val onRefresh = others[14] as () -> Unit

    @JvmField
    val onSelect = others[3] as (Any?) -> Unit

    @JvmField
    val onReply = others[2] as (Any?) -> Unit

    @JvmField
    val onSources = others[9]

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = (composer as k1.g0_2).d0(1146)
        when (uiState) {
            is ConversationContentState -> for (row in uiState.rows) {
                when (row) {
                    // Only a failed message, tapped, is sent again; it says so under it.
                    is MessageRow -> {
                        val retry = if (row.isFailed) app.intercom.ui.p_2 { onSelect(row.content.part) } else null
                        blocks(row.content.part, retry, c)
                        if (row.isFailed) {
                            text(ui.ResourceUtils.getString(ai.ixtalia.android.R.string.intercom_failed_to_send, c), c)
                        }
                    }
                    // The article the conversation was started from: its title, tapped, opens it.
                    is ArticleIntroRow -> for (block in row.part.blocks) {
                        val context = c.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as Context
                        text(block.title ?: "", c) { app.dispatch5.CallbackDispatcher(26, context, block).invoke() }
                    }
                    is EventRow -> blocks(row.part, null, c)
                    is TeamIntroRow -> text(row.text, c)
                    is SpecialNoticeRow -> text(row.text, c)
                    is FooterNoticeRow -> {
                        text(row.state.title, c)
                        if (row.state.subtitle.isNotEmpty()) text(row.state.subtitle, c)
                    }
                    is SuggestionsRow -> for (suggestion in row.suggestions) {
                        text(suggestion.text, c) { onReply(ReplyOption(suggestion.text, suggestion.uuid)) }
                    }
                    is TypingRow -> app.util5.ChatViews.TypingIndicator(a2.n_2.a, c, 0)
                    else -> Unit
                }
            }
            is convui.ConversationErrorState -> app.util5.ChatViews.ChatMessage(
                if (uiState.retryable) errorui.ErrorWithCta(onRefresh) else errorui.ErrorWithoutCta(), a2.n_2.a, c, 0)
            is convui.ConversationLoadingState -> Unit
        }
        c.t()?.d = { next: Any?, _: Any? -> invoke(padding, next, changed) }
        return Unit
    }

    // Each block of the part, with the block renderer a post's blocks draw with; tapped, a block runs action.
    private fun blocks(part: Part, action: app.intercom.ui.p_2?, composer: k1.g0_2) {
        for (block in part.blocks) app.intercom.ui.k0_2.c(block, null, action, null, composer, 0, 0)
    }
}

/** A text; tapped, it runs onClick when there is one. */
private fun text(text: String, composer: k1.g0_2, onClick: (() -> Unit)? = null) {
    val modifier = if (onClick == null) a2.n_2.a else androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onClick, 0)
    g1.w9_2.b(text, modifier, composer = composer)
}
