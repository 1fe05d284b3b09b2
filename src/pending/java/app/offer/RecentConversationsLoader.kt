/*
 * Loads home cards and messenger data on the IO dispatcher, publishes both results to uiState,
 * then feeds the recent-conversation cards into the conversation store.
 */
package app.offer

import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.data.HomeV2Response
import io.intercom.android.sdk.models.Conversation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.Result
import result.Success

object RecentConversationsLoader {

    suspend fun load(viewModel: HomeViewModel) {
        // The casts require a Pair whose first element is the home-cards result and whose second
        // is the messenger result; any other shape throws.
        val pair = withContext(viewModel.ioDispatcher) { HomeDataLoader.loadScoped(viewModel) } as Pair<*, *>
        val result = pair.first as Result<*>
        val result2 = pair.second as Result<*>
        val mutableStateFlow = viewModel.uiState
        mutableStateFlow.update { it.copy(homeCardsResult = result, openMessengerResult = result2) }
        // Failures were still published above; only a success updates the store, once per
        // recent-conversations card.
        if (result is Success<*>) {
            val cards = (result.value as HomeV2Response).cards
            for (data in cards.filterIsInstance<HomeCards.HomeRecentConversationData>()) {
                val conversations: List<Conversation> = data.conversations
                viewModel.conversationStore.update(conversations)
            }
        }
    }
}
