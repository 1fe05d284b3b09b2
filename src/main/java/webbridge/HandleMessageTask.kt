package webbridge

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one web message through the controller. completion is not used.
 */
class HandleMessageTask(
    @JvmField val controller: WebBridgeController,
    @JvmField val text: String,
    @JvmField val uri: Uri,
    @JvmField val isMainFrame: Boolean,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.onMessage(text, uri, isMainFrame)
    }
}
