package network

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.conversation2.ConversationViewModel
import app.conversation3.ConversationActionCallback
import app.conversation3.showConnectionStatus
import convui.ConversationContentState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The conversation screen's network effect (kind 22): it tells of the content's network state in the snackbar host;
 * after the "connected" snackbar the view model hears of it (ConversationActionCallback kind 8).
 */
class NetworkStateEffect(
    @JvmField val content: ConversationContentState,
    @JvmField val host: SnackbarHostState,
    @JvmField val context: Context,
    @JvmField val viewModel: ConversationViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { showConnectionStatus(content.networkState, host, context, ConversationActionCallback(viewModel, 8)) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
