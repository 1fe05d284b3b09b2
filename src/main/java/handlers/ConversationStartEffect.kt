package handlers

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.chat.state.ShowUploadErrorDialog
import app.chat.state.ShowUploadSizeLimitDialog
import app.conversation2.ConversationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import state.DialogUploadError
import state.UploadErrorState

/**
 * The conversation screen's start effect (kind 9): it follows the view model's one-shot events while the screen shows
 * and opens the dialogs they ask for, the file-too-big one (fileTooBig holds whether it shows and the limit) and the
 * upload error one (uploadError holds the failed upload).
 */
class ConversationStartEffect(
    @JvmField val viewModel: ConversationViewModel,
    @JvmField val context: Context,
    @JvmField val host: SnackbarHostState,
    @JvmField val fileTooBig: k1.y0_2<Any?>,
    @JvmField val uploadError: k1.y0_2<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    private suspend fun run() {
        viewModel.pendingEventsState.collect { event ->
            when (event) {
                is ShowUploadSizeLimitDialog -> fileTooBig.value = Pair(true, event.uploadSizeLimitMB)
                is ShowUploadErrorDialog -> uploadError.value = UploadErrorState(DialogUploadError(event.uploadItem))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
