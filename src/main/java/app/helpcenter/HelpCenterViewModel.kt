package app.helpcenter

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The help centre screens' view model: scope is the context its work runs in, and articlesOpened
 * counts the articles opened from these screens; searchTerm is the last search asked for,
 * collectionIds the collections the help centre shows (empty for all; collections reads and sets them), articlesFlow
 * holds the collection screen's state (which api fetches), and spaces is the app config that names the messenger's spaces;
 * articleSearch finds the articles for a term (resuming with a result.Result of them).
 */
class HelpCenterViewModel @JvmOverloads constructor(
    @JvmField val scope: CoroutineContext = Dispatchers.IO,
    @JvmField val api: helpcollections.HelpCenterApi,
    collectionsApi: rz.f_2.CollectionsApi = rz.f_2.NO_COLLECTIONS,
    private val articleSearch: suspend (String) -> result.Result<*> = { result.Success(emptyList<Any>()) },
) : rz.f_2(collectionsApi) {
    /**
     * One collection's screen as its load (androidx.lifecycle.p0_2 kind 6, from api) sets it: loading, content or
     * error (uiState is the same); the rest it reads is rz.f_2's under the names that load uses.
     */
    @JvmField
    val state = flows.ObservableState(collectionstate.CollectionListLoading)

    @JvmField
    val uiState = state
    val genericError get() = t
    val notFoundError get() = u
    val metricTracker get() = d
    val source get() = e

    fun shouldShowTeamPresence() = I()

    fun loadTeamPresence(continuation: kotlin.coroutines.Continuation<Any?>) = H(continuation)

    @JvmField
    val articlesOpened = MutableStateFlow(0)

    /** The collection screen's state as its screen (PlaybackUtils.ShowLabeledContent) reads it: state's flow. */
    @JvmField
    val articlesFlow = state.flow

    var collections: Set<*>
        get() = collectionIds.value
        set(value) = displayHelpCenter2(value)

    val spaces: app.config2.ColorSettings
        get() = app.messaging3.AppServices.get().colorSettings.get() as app.config2.ColorSettings

    /** The context its work runs in, by the name the screens read it under. */
    val dispatcher: CoroutineContext
        get() = scope

    @JvmField
    val searchTerm = MutableStateFlow<String?>(null)

    @JvmField
    val collectionIds = MutableStateFlow<Set<String>>(emptySet())

    /** The user's session as the help centre shows it: localeTag is the language its texts are in (null: the device's). */
    class UserSession(@JvmField var localeTag: String? = null)

    @JvmField
    val userSession = UserSession()

    /** The messenger's answer to the collections request (a result.* value), null until it comes; the screen waits for it. */
    @JvmField
    val newConversationFlow = MutableStateFlow<Any?>(null)

    /** The article search as its screen (IntercomArticleSearchActivity) shows it. */
    @JvmField
    val searchState = MutableStateFlow<search.SearchSwitchState>(search.SearchSwitchState.Results(emptyList()))

    /**
     * Searches the articles for searchTerm (articleSearch), loading until the answer gives the articles found, none
     * (NoResults) or a failure; a blank term clears the search.
     */
    suspend fun fetchArticles(searchTerm: String) {
        val term = searchTerm.trim().ifEmpty { null }
        this.searchTerm.value = term
        if (term == null) {
            searchState.value = search.SearchSwitchState.Results(emptyList())
            return
        }
        searchState.value = search.SearchSwitchState.Loading
        val answer = articleSearch(term)
        val articles = (answer as? result.Success)?.body as? List<*>
        searchState.value = when {
            articles == null -> search.SearchSwitchState.Failed
            articles.isEmpty() -> search.SearchSwitchState.NoResults(term)
            else -> search.SearchSwitchState.Results(articles.filterNotNull())
        }
    }

    /** Shows the help centre limited to these collections (their ids as text), loading them (empty: all). */
    fun displayHelpCenter2(collectionIds: Set<*>) {
        this.collectionIds.value = collectionIds.map { it.toString() }.toSet()
        helpcenteractions.CollectionRetryAction(14, this, this.collectionIds.value).invoke()
    }

    fun onArticleOpened() {
        articlesOpened.value = articlesOpened.value + 1
    }
}
