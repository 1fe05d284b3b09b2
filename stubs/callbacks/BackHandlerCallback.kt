// Stand-in for AndroidX Activity Compose's back-handler registration effect (obfuscated name
// callbacks.BackHandlerCallback, AAR-only): kind 9 adds a back handler for the holder to the back input while the
// effect stands; a back press it takes runs the holder's latest callback.
package callbacks

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BackHandlerCallback(
    private val kind: Int,
    private val input: k.b_2,
    private val holder: activity.BackCallbackHolder,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        check(kind == 9) { "Unknown back handler effect $kind" }
        val handler = j.h_2(CoroutineScope(Dispatchers.Unconfined), j.l_2(holder.state.keyHash, holder.state.owner))
        handler.enabled = holder.enabled
        val onBack: suspend (Any?) -> Unit = { holder.callback?.invoke() }
        handler.onBack = onBack as Function2<*, *, *>
        holder.handler = handler
        input.add(handler)
        return object : DisposableEffectResult {
            override fun dispose() {
                input.remove(handler)
                holder.handler = null
            }
        }
    }
}
