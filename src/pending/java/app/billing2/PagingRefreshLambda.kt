/*
 * While holding the state holder's mutex, builds a flow from the current state's prepend or append
 * channel, then passes it to PagingStore.append with the matching load type. caseId 0 picks the
 * prepend side in both steps, and any other value picks the append side.
 */
package app.billing2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Collects the prepend ([caseId] 0) or append (any other [caseId]) hint flow of [pager].
 */
class PagingRefreshLambda(
  private val pager: PagingStore,
  private val caseId: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val holder = pager.stateHolder
    val flow = holder.mutex.withLock {
      val state = holder.state
      when (caseId) {
        0 -> {
          val prependEvents = v50.a1_2.k(state.prependChannel)
          v50.w_2(PagingDataSource(state, null, 1), prependEvents)
        }
        else -> {
          val appendEvents = v50.a1_2.k(state.appendChannel)
          v50.w_2(PagingDataSource(state, null, 0), appendEvents)
        }
      }
    }

    // The lock is already released here, so PagingStore.append runs without holding holder.mutex.
    when (caseId) {
      0 -> PagingStore.append(pager, flow, LoadType.PREPEND)
      else -> PagingStore.append(pager, flow, LoadType.APPEND)
    }
  }
}
