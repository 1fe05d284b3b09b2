/*
 * Turns each search Result into a ResultsState and passes it to the upstream collector, reading
 * feature flags, metric tracker and fullSearch from the view model on every emission. Timeouts,
 * failures and cancellations log a failed-search metric and become FailedResults. A successful
 * non-empty list becomes SuccessResults. An empty list becomes a bot message when conversations
 * can start, and ErrorResults otherwise.
 */
package app.helpcenter.search

import helpcenter.TeamPresenceState
import io.intercom.android.sdk.models.OpenMessengerResponse
import chatstyle.BotMessageFactory
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout
import app.util5.canStartConversation

internal class SearchResultsCollector(
    private val upstream: FlowCollector<ResultsState>,
    private val state: HelpCenterSearchViewModel
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        val featureFlags = state.featureFlags
        val metricTracker = state.metricTracker
        val fullSearch = state.fullSearch
        val results: ResultsState = when (value) {
            is UploadTimeout -> {
                // Only timeouts report their code, as text; failures and cancellations report
                // null.
                metricTracker.failedHelpCenter("help_center", "search_results", value.code.toString(), fullSearch)
                FailedResults
            }
            is UploadFailure, is UploadCancelled -> {
                metricTracker.failedHelpCenter("help_center", "search_results", null, fullSearch)
                FailedResults
            }
            is Success<*> -> {
                // The success body is cast to the article list before any check.
                val articles = value.body as List<HelpCenterArticleSearchResponse>
                if (articles.isEmpty()) {
                    // With an empty result, the user gets a bot prompt only when conversations may
                    // be started.
                    if (featureFlags.canStartConversation()) {
                        var initialMessage = BotMessageFactory.createMessage(
                            null,
                            TeamPresenceState.AwayString,
                            featureFlags,
                            "search_results",
                            fullSearch
                        )
                        // The messenger call finishes before anything is emitted. A response that
                        // is not Success, or that has null newConversationData, keeps the
                        // message's own cta.
                        val response = state.searchDataSource.openMessenger()
                        if (response is Success<*>) {
                            val newConversationData = (response.body as OpenMessengerResponse).newConversationData
                            if (newConversationData != null) {
                                initialMessage = initialMessage.copy(cta = newConversationData.cta)
                            }
                        }
                        EventRecord(initialMessage, state.emptyResultsData)
                    } else {
                        ErrorResults(state.emptyResultsData)
                    }
                } else {
                    SuccessResults(state.buildItems(articles))
                }
            }
        }
        // Exactly one state is emitted per incoming Result.
        upstream.emit(results)
    }
}
