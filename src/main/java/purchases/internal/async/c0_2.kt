package purchases.internal.async

import app.offer.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Effect blocks by kind, started when a screen shows. Kind 12 follows the messenger home's effects: a space to open
// runs onSpace, a conversation to open onConversation, anything else (a new conversation's start) goes to
// onNewConversation.
class c0_2(
    private val viewModel: HomeViewModel,
    private val onSpace: () -> Unit,
    private val onConversation: () -> Unit,
    private val onNewConversation: (Any?) -> Any?,
    private val completion: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 12) throw IllegalStateException("Unknown effect kind $kind")
        (scope as CoroutineScope).launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    xz.HomeEffect.OPEN_SPACE -> onSpace()
                    xz.HomeEffect.OPEN_CONVERSATION -> onConversation()
                    else -> onNewConversation(effect)
                }
            }
        }
        return Unit
    }
}
