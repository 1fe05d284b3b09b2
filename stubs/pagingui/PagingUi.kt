// Stand-in for AndroidX Paging's presenter and Compose's lazy paging items (AAR-only): presented events are
// handed to the receiver; a retry is counted.
package pagingui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import pager.PageEvent
import pager.PageReceiver

class PagingPresenter(@JvmField val mainContext: CoroutineContext = Dispatchers.Unconfined) {
    suspend fun presentEvent(event: PageEvent, receiver: PageReceiver) {
        receiver.received.add(event)
    }
}

class PagedItems {
    @JvmField
    var retries: Int = 0

    fun retry() {
        retries++
    }
}
