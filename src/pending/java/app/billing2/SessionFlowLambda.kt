/*
 * Implements several flow-transform steps as one suspend function over a collector and an incoming
 * value, with caseId choosing which step runs. Each step casts receiver and value to the types its
 * case expects and emits one result: a Holder, a PagingData built from a generation's page events,
 * a search result paired with its query, a fallback session, or the output of a supplied
 * transform. The secondary constructors fix caseId to 3 or 4, and the other cases need the primary
 * constructor.
 */
package app.billing2

import android.util.Log
import app.callbacks.SnapshotCallback
import app.coroutines.CloseableScope
import app.filters.EventFilter
import app.helpcenter.search.HelpCenterSearchViewModel
import app.messaging3.AppServices
import app.retry.RetryReceiver
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow transform steps that emit into [FlowCollector]; [caseId] selects the step.
 */
class SessionFlowLambda(
  private val caseId: Int,
  private val receiver: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

  /**
   * Any caseId outside 0 to 3 reaches the else branch, so 4 makes invoke apply this transform.
   */
  constructor(transform: suspend (Any?) -> Any?) : this(4, transform)

  constructor(sessions: uo.w0_2) : this(3, sessions)

  override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    when (caseId) {
      0 -> {
        collector.emit(Holder(receiver as CloseableScope, value as PagingData))
      }
      1 -> {
        val fetcher = receiver as PageFetcher
        val generation = value as Generation
        // Only the snapshot's page events are filtered, and retries reach the fetcher through its
        // retryEvents.
        val pageEvents = generation.snapshot.pageEvents
        val filter = EventFilter(2, null, 2)
        val events = v50.w_2(pageEvents, filter, 3)
        collector.emit(
          PagingData(
            events,
            RetryReceiver(fetcher, fetcher.retryEvents),
            SnapshotCallback(generation.snapshot, 21),
            CachedEventProvider,
          ),
        )
      }
      2 -> {
        val query = value as String
        val viewModel = receiver as HelpCenterSearchViewModel
        val searchService = viewModel.searchService
        val source = if (viewModel.browseMode) "search_browse" else null
        val services = AppServices.getInstance()
        // The parameter snapshot is extended with attribution before every value is turned into a
        // string for the search call.
        val params = services.parameters.snapshot()
        services.attribution.current().appendTo(params)
        val results = searchService.search(query, source, params.mapValues { it.value.toString() })
        // A collector that already failed rethrows its stored error instead of receiving values
        if (collector is v50.r1_2) throw collector.a
        collector.emit(Pair(results, query))
      }
      3 -> {
        // The session datastore failed to start: emit a freshly generated fallback session
        val exception = value as Throwable
        val fallbackSession = (receiver as uo.w0_2).b.a(null)
        val sessionData = uo.g0_2(fallbackSession, null, null)
        Log.d(
          "FirebaseSessions",
          "Init session datastore failed with exception message: " + exception.message +
            ". Emit fallback session " + fallbackSession.a,
        )
        collector.emit(sessionData)
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val transform = receiver as suspend (Any?) -> Any?
        collector.emit(transform.invoke(value))
      }
    }
  }
}
