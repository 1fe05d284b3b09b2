/*
 * Wires the search pipeline: search events go through transformLatest, so a newer event cancels
 * work still running for the previous one. The output flows through SearchRequestCollector into
 * SearchResultsCollector, then ResultsStateCollector. load suspends while collection runs.
 */
package app.helpcenter.search

import app.conversation2.SearchRequestCollector
import app.billing2.SearchEventTransform
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

class SearchResultsLoader(private val viewModel: HelpCenterSearchViewModel) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        val searchFlow = viewModel.searchEvents.transformLatest(SearchEventTransform(2, viewModel, null))
        val resultsCollector = SearchResultsCollector(ResultsStateCollector(viewModel, 0), viewModel)
        searchFlow.collect(SearchRequestCollector(12, resultsCollector, viewModel))
    }
}
