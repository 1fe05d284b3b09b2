/*
 * Fetches the home screen's data through the view model's repository and messenger loader, and
 * turns the messenger result into navigation or UI state. RecentConversationsLoader reads the
 * result of loadScoped as a Pair of a home-cards result and a messenger result. loadOpenMessenger
 * sends a success to navigation and stores anything else in uiState.
 */
package app.offer

import app.config2.SwitchingSuspendLambda
import app.homestate.HomeRefresh
import app.homestate.NoConversation
import app.homestate.OpenConversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import result.Result
import result.Success

object HomeDataLoader {

    suspend fun loadHomeCards(viewModel: HomeViewModel) = viewModel.homeRepository.getHomeCards()

    suspend fun loadStore(viewModel: HomeViewModel) = viewModel.openMessengerLoader.fetch()

    suspend fun loadScoped(viewModel: HomeViewModel) = coroutineScope(SwitchingSuspendLambda(24, viewModel, null))

    suspend fun emitRefresh(viewModel: HomeViewModel) {
        viewModel.navigationEvents.emit(HomeRefresh)
    }

    suspend fun loadOpenMessenger(viewModel: HomeViewModel) {
        val fetch = viewModel.openMessengerLoader.fetch() as Result<*>
        val mutableStateFlow = viewModel.uiState
        // Only a result that is not a Success goes into uiState. A success becomes a navigation
        // event, and openMessengerResult keeps its previous value.
        if (fetch is Success<*>) {
            viewModel.onOpenMessengerLoaded()
            val homeNavigation = viewModel.navigationEvents
            val openConversations = (fetch.value as OpenMessengerResponse).openInboundConversations
            // Open the first inbound conversation when there is one
            val homeNavigation2 = if (openConversations.isNotEmpty()) OpenConversation(openConversations.first()) else NoConversation
            homeNavigation.emit(homeNavigation2)
            return
        }
        mutableStateFlow.update { it.copy(openMessengerResult = fetch) }
        // onOpenMessengerLoaded runs on both paths: after the state update here, and before the
        // navigation emit on success.
        viewModel.onOpenMessengerLoaded()
    }
}
