package app.helpcenter

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The help centre screens' view model: scope is the context its work runs in, articlesOpened
 * counts the articles opened from these screens, collections holds the ids of the collections
 * shown, and spaces is the app config that names the messenger's spaces.
 */
class HelpCenterViewModel @JvmOverloads constructor(
    @JvmField val scope: CoroutineContext = Dispatchers.IO,
) : androidx.lifecycle.d1_2() {
    @JvmField
    val articlesOpened = MutableStateFlow(0)

    var collections: Set<*> = emptySet<Any?>()

    val spaces: app.config2.ColorSettings
        get() = app.messaging3.AppServices.get().colorSettings.get() as app.config2.ColorSettings

    /** The context its work runs in, by the name the screens read it under. */
    val dispatcher: CoroutineContext
        get() = scope

    fun onArticleOpened() {
        articlesOpened.value = articlesOpened.value + 1
    }
}
