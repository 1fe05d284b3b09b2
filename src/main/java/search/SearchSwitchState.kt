package search

/**
 * What the help-centre search screen (screens.AnswerScreen) shows: the results found, the search running, a failed
 * search, no results for the typed term, or Closed (the screen hands back to its caller).
 */
sealed interface SearchSwitchState {
    data class Results(@JvmField val items: List<Any>) : SearchSwitchState

    data object Loading : SearchSwitchState

    data object Failed : SearchSwitchState

    data class NoResults(@JvmField val searchTerm: String) : SearchSwitchState

    data object Closed : SearchSwitchState
}
