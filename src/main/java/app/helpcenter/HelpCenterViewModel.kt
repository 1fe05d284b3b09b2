package app.helpcenter

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The help centre screens' view model: scope is the context its work runs in, and articlesOpened
 * counts the articles opened from these screens; searchTerm is the last search asked for,
 * collectionIds the collections the help centre shows (empty for all; collections reads and sets them), articlesFlow
 * holds the articles listed, and spaces is the app config that names the messenger's spaces.
 */
class HelpCenterViewModel @JvmOverloads constructor(
    @JvmField val scope: CoroutineContext = Dispatchers.IO,
    api: rz.f_2.CollectionsApi = rz.f_2.NO_COLLECTIONS,
) : rz.f_2(api) {
    @JvmField
    val articlesOpened = MutableStateFlow(0)

    /** The articles the screen lists (a search's or a collection's), empty until some are loaded. */
    @JvmField
    val articlesFlow = MutableStateFlow<List<Any?>>(emptyList())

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

    /** Where a new conversation asked for from the help centre stands: null until asked, then a result.* value. */
    @JvmField
    val newConversationFlow = MutableStateFlow<Any?>(null)

    /** Asks for the articles matching searchTerm; a blank term clears the search. */
    suspend fun fetchArticles(searchTerm: String) {
        this.searchTerm.value = searchTerm.trim().ifEmpty { null }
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
