package app.conversation3

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.compose.ComposeNodes
import app.conversation2.ConversationViewModel
import app.layout.ModifierCompanion
import convui.ConversationContentState
import convui.DefaultBottomBarUiState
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
 * onSelection) or a block (a gif, to onItem), each after the sheet starts hiding (BlockHandler).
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
        ComposeNodes.leaf(composer as k1.Composer, 1143, ModifierCompanion.instance, "mediaPickerSheet",
            arrayOf(onLaunchPicker, BlockHandler(onItem, scope as CoroutineScope, shown, 1),
                BlockHandler(onSelection, scope, shown, 0))) { invoke(column, it, changed) }
        return Unit
    }
}

/**
 * The top bar: the state's top bar, the back (navigate) and header actions, and the launcher the first commit's top
 * bar asks for the notification permission with (its answer goes to the screen's ConversationPairHandler 1).
 */
class TopBarSlot(
    @JvmField val uiState: convui.ConversationUiState,
    @JvmField val onNavigate: () -> Unit,
    @JvmField val onAction: () -> Unit,
    vararg others: Any?,
) : (Any?, Any?) -> Any? {
    @JvmField
    val launcher = others[7]

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val topBar = when (uiState) {
            is ConversationContentState -> uiState.topBar
            is convui.ConversationLoadingState -> uiState.topBar
            is convui.ConversationErrorState -> uiState.topBar
        }
        ComposeNodes.leaf(composer as k1.Composer, 1144, ModifierCompanion.instance, "conversationTopBar",
            arrayOf(topBar, onNavigate, onAction, launcher)) { invoke(it, changed) }
        return Unit
    }
}

/**
 * The bottom bar: the content's composer (a plain one before the content shows), its send action (onSend: the text
 * and the blocks sent with it) and the voice input state with its actions.
 */
class BottomBarSlot(
    @JvmField val uiState: convui.ConversationUiState,
    focusManager: Any?,
    keyboardController: Any?,
    @JvmField val onSend: (Any?, Any?) -> Unit,
    vararg others: Any?,
) : (Any?, Any?) -> Any? {
    @JvmField
    val voiceState = others[14] as StateFlow<*>

    @JvmField
    val onStartVoice = others[15]

    @JvmField
    val onStopVoice = others[16]

    @JvmField
    val onCancelVoice = others[17]

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val bottomBar = (uiState as? ConversationContentState)?.bottomBar ?: DefaultBottomBarUiState
        ComposeNodes.leaf(composer as k1.Composer, 1145, ModifierCompanion.instance, "conversationBottomBar",
            arrayOf(bottomBar, onSend, voiceState.value, onStartVoice, onStopVoice, onCancelVoice)) { invoke(it, changed) }
        return Unit
    }
}

/**
 * The content: the conversation's rows (the state), the uploads under way, the refresh action, what a row hands on
 * when tapped (onSelect: a part to send again, the event handler's kind 1) and an answer's sources when shown
 * (onSources: the chosen ones and all, ConversationPairHandler 0).
 */
class ContentSlot(
    @JvmField val uiState: convui.ConversationUiState,
    @JvmField val onAction: () -> Unit,
    @JvmField val uploads: StateFlow<*>,
    @JvmField val status: StateFlow<*>,
    vararg others: Any?,
) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val onRefresh = others[14]

    @JvmField
    val onSelect = others[3]

    @JvmField
    val onSources = others[9]

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        ComposeNodes.leaf(composer as k1.Composer, 1146, ModifierCompanion.instance, "conversationContent",
            arrayOf(uiState, uploads.value, onRefresh, onSelect, onSources)) { invoke(padding, it, changed) }
        return Unit
    }
}
