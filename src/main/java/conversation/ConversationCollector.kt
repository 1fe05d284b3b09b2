package conversation

import kotlinx.coroutines.flow.FlowCollector

/** Hands each conversation update to the handler (kind 0). */
class ConversationCollector(@JvmField val handler: ScopedHandler, @JvmField val viewModel: Any?, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handler.handle(value)
    }
}
