/*
 * Holds the UI state for help-center article search and turns search responses into display items,
 * which may be followed by a bot message offering a new conversation. init starts two background
 * jobs on the IO dispatcher, and uiState exposes the private state flow as read-only.
 * updateResults rewrites that state to match RealEngine.isEnabledState, adding or stripping the
 * bot message. performSearch builds that message and is shared by buildItems and updateResults.
 */
package app.helpcenter.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.config2.ColorSettings
import app.flags.RealEngine
import app.session.SessionApi
import app.shared.FragmentBottomSheet
import app.store.AppStateStore
import app.store.SearchDataSource
import chatstyle.BotMessageFactory
import helpcenter.TeamPresenceState
import io.intercom.android.sdk.metrics.MetricTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Success

public class HelpCenterSearchViewModel(
    private val searchRepository: SessionApi,
    internal val featureFlags: ColorSettings,
    internal val metricTracker: MetricTracker,
    internal val fullSearch: Boolean,
    private val appStateStore: AppStateStore,
    internal val searchDataSource: SearchDataSource
) : ViewModel() {
    /**
     * Despite its name, this is the dispatcher both init jobs run on, not a scope.
     */
    private val scope: CoroutineDispatcher = Dispatchers.IO
    private val _uiStateFlow = MutableStateFlow<UiState>(ResultCallbackC)
    public val uiState: StateFlow<UiState> = _uiStateFlow.asStateFlow()
    internal var searchQuery = ""
    internal val _events = MutableSharedFlow<Any>()
    internal var searchEnabled = false

    init {
        viewModelScope.launch(scope, block = SearchResultsLoader(this, null))

        viewModelScope.launch(scope, block = FragmentBottomSheet(20, this, null))
    }

    internal suspend fun buildItems(entries: List<HelpCenterArticleSearchResponse>): ArrayList<SearchResultItem> {
        // Each entry becomes a LogStrings whose first argument is 8 when the highlight summary is
        // empty and 0 otherwise. The highlighted title wins when it is non-empty, so an empty
        // highlight title with title Reset PIN shows Reset PIN.
        val items = entries.map { entry ->
            LogStrings(
                if (entry.highlight.summary.isEmpty()) 8 else 0,
                entry.id,
                entry.highlight.title.takeIf { it.isNotEmpty() } ?: entry.title,
                entry.highlight.summary,
            )
        }
        val newItems = ArrayList<SearchResultItem>(items)

        // The bot message is appended only when the feature check passes and searchEnabled is also
        // set.
        return if (RealEngine.isEnabledState(featureFlags) && searchEnabled) {
            newItems.add(performSearch())
            newItems
        } else {
            newItems
        }
    }

    internal suspend fun updateResults() {
        val state = _uiStateFlow.value

        // With the feature off, every BotMessage item is removed and an EventRecord becomes a
        // SearchLoadedState. Any other state is left unchanged.
        if (!RealEngine.isEnabledState(featureFlags)) {
            _uiStateFlow.value =
                when (state) {
                    is ServiceConnectionListener -> ServiceConnectionListener(
                        state.items.filter { it !is BotMessage }
                    )

                    is EventRecord -> SearchLoadedState(state.results)
                    else -> state
                }
            return
        }

        if (state !is ServiceConnectionListener) return
        // Returning early when a BotMessage is already present stops repeated calls from appending
        // a second one.
        if (state.items.any { it is BotMessage }) return

        val searchMessage = performSearch()
        val updatedItems = state.items + searchMessage
        _uiStateFlow.value = ServiceConnectionListener(updatedItems)
    }

    private suspend fun performSearch(): BotMessage {
        var botMessage = BotMessageFactory.createMessage(
            null,
            TeamPresenceState.DEFAULT,
            featureFlags,
            "search_results",
            fullSearch
        )

        // A result other than Success, or a Success without newConversationData, keeps the cta
        // that the factory produced.
        when (val result = searchDataSource.openMessenger()) {
            is Success -> {
                val newConversationData = result.body.newConversationData
                if (newConversationData != null) {
                    botMessage = botMessage.copy(cta = newConversationData.cta)
                }
            }

            else -> Unit
        }

        return BotMessage(botMessage)
    }

}
