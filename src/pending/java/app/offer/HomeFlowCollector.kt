/*
 * Collects two view-model streams within the given scope, the conversation store's media queue and
 * the repository's real-time events, each wrapped in a callbackFlow first.
 */
package app.offer

import androidx.lifecycle.r_2
import app.coroutine.HomeEventHandler
import app.countdown.FlowTransform
import help.ui.HelpCenterSuspendLambda
import app.purchases.MultiStepSuspendTask
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

object HomeFlowCollector {

    suspend fun collectMedia(viewModel: HomeViewModel, scope: r_2) {
        val flow = viewModel.conversationStore.mediaQueue
        // collectLatest cancels the handler still running for an earlier media item when a newer
        // one arrives.
        callbackFlow(MultiStepSuspendTask(scope, flow, null, 2)).collectLatest(HelpCenterSuspendLambda(6, viewModel, null))
    }

    suspend fun collectRealTimeEvents(viewModel: HomeViewModel, scope: r_2) {
        val realTimeEvents = viewModel.homeRepository.realTimeEvents()
        // collect handles every real-time event in order, each passed through the nested
        // FlowTransform chain that ends in HomeEventHandler.
        callbackFlow(MultiStepSuspendTask(scope, realTimeEvents, null, 2)).collect(FlowTransform(FlowTransform(HomeEventHandler(viewModel, 17), 28), 29))
    }
}
