package conversation

import kotlinx.coroutines.CoroutineScope

/** Handles a view model's conversation updates in the scope collecting them; keeps the last one. */
class ScopedHandler(@JvmField val viewModel: Any?, @JvmField val scope: CoroutineScope) {
    @Volatile
    @JvmField
    var last: Any? = null

    fun handle(update: Any?) {
        last = update
    }
}
