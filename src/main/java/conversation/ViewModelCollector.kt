package conversation

import kotlinx.coroutines.flow.FlowCollector

/** Hands collected values to a conversation view model, by kind (3: the list's scroll position); keeps the last one. */
class ViewModelCollector(@JvmField val viewModel: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Volatile
    @JvmField
    var last: Any? = null

    override suspend fun emit(value: Any?) {
        last = value
    }
}
