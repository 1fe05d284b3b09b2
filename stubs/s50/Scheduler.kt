// Stand-in for a coroutine scheduler holder (package s50, the coroutine library's short name; no public counterpart):
// the dispatcher work is sent to, once set.
package s50

import kotlinx.coroutines.CoroutineDispatcher

class Scheduler {
    @Volatile
    @JvmField
    var dispatcher: CoroutineDispatcher? = null

    fun setDispatcher(dispatcher: CoroutineDispatcher) {
        this.dispatcher = dispatcher
    }
}
