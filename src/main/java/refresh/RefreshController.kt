package refresh

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Asks the list it controls to refresh: each emit is one refresh request to its collectors. */
class RefreshController {
    @JvmField
    val signals = Signals()

    class Signals {
        private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

        val requests: SharedFlow<Any?> get() = flow

        fun emit(value: Any?) {
            flow.tryEmit(value)
        }
    }
}
