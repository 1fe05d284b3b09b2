// Stand-in for AndroidX Paging's remote-mediator bookkeeping (AAR-only): per end of the list a load status
// (not loading, pending, loading), the requests waiting, and the loads the mediator runs. No data is loaded:
// a boundary load ends at once as not loading.
package pager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import pagedata.LoadKind
import pagerwrap.PagerHandle

/** A load status of one end. */
sealed class LoadStatus

object NotLoading : LoadStatus()

object Pending : LoadStatus()

object Loading : LoadStatus()

/** The status of each end: refresh, prepend, append. */
class Requests(@JvmField val refresh: LoadStatus, @JvmField val prepend: LoadStatus, @JvmField val append: LoadStatus)

class LoadStatuses {
    private val statuses = HashMap<LoadKind, LoadStatus>()

    fun statusFor(kind: LoadKind): LoadStatus = statuses[kind] ?: NotLoading

    fun set(kind: LoadKind, status: LoadStatus) {
        statuses[kind] = status
    }

    fun pendingRequests(): Requests = Requests(statusFor(LoadKind.REFRESH), statusFor(LoadKind.PREPEND), statusFor(LoadKind.APPEND))
}

/** What the pager had loaded when the requests were read. */
class PagingSnapshot(@JvmField val pages: List<Any?>)

class LoaderState {
    @JvmField
    val loadStatuses = LoadStatuses()

    @JvmField
    val boundaryStates = HashMap<LoadKind, Any?>()

    @JvmField
    var snapshot: PagingSnapshot? = null

    fun updateSnapshot(snapshot: PagingSnapshot) {
        this.snapshot = snapshot
    }
}

class LoaderStateHolder {
    @JvmField
    val mutex = Mutex()

    @JvmField
    val state = LoaderState()
}

class PagerState(@JvmField val handle: Any?)

/** The end result of one boundary load. */
class LoadOutcome(@JvmField val endReached: Boolean)

class BoundaryLoader(@JvmField val pagerState: PagerState) {
    @JvmField
    val stateHolder = LoaderStateHolder()

    @JvmField
    val outcomes = ArrayList<Pair<LoadKind, LoadOutcome>>()

    @JvmField
    var refreshesLaunched: Int = 0

    /** Called under the state lock: the end counts as loading. */
    fun beginLoad(state: LoaderState, kind: LoadKind) {
        state.loadStatuses.set(kind, Loading)
    }

    suspend fun runBoundaryLoad(kind: LoadKind, boundaryState: Any?) {
        handleOutcome(kind, LoadOutcome(true))
    }

    fun handleOutcome(kind: LoadKind, outcome: LoadOutcome) {
        outcomes.add(kind to outcome)
        stateHolder.state.loadStatuses.set(kind, NotLoading)
    }

    fun launchRefresh(scope: CoroutineScope) {
        refreshesLaunched++
    }
}

/** An event the pager sends to the presenter (pages inserted, dropped, load state changed). */
class PageEvent(@JvmField val items: List<Any?>) {
    suspend fun mapWith(transform: suspend (Any?) -> Any?): PageEvent = PageEvent(items.map { transform(it) })

    override fun toString(): String = "PageEvent(items=$items)"
}

/** Where presented events land (the UI side's hint receiver). */
class PageReceiver {
    @JvmField
    val received = ArrayList<PageEvent>()
}
