package app.helpcenter

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The help centre screens' view model: scope is the context its work runs in, articlesOpened
 * counts the articles opened from these screens, and collections holds the ids of the collections
 * shown.
 */
class HelpCenterViewModel @JvmOverloads constructor(
    @JvmField val scope: CoroutineContext = Dispatchers.IO,
) : androidx.lifecycle.d1_2() {
    @JvmField
    val articlesOpened = MutableStateFlow(0)

    var collections: Set<*> = emptySet<Any?>()

    /** The context its work runs in, by the name the screens read it under. */
    val dispatcher: CoroutineContext
        get() = scope

    fun onArticleOpened() {
        articlesOpened.value = articlesOpened.value + 1
    }
}
