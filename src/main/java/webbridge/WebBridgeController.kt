package webbridge

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Handles text messages from a web page on scope. onMessage gets the text, the page's origin and
 * whether the message came from the main frame.
 */
class WebBridgeController(
    @JvmField val scope: CoroutineScope,
    @JvmField val onMessage: suspend (String, Uri, Boolean) -> Unit,
)
