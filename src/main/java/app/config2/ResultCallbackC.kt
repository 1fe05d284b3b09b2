package app.config2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * AppConfigRepository's load bodies by variant; continuation is the caller's, when it waits. Both read the app
 * config store's current preferences into cachedPrefs: variant 0 in the background at start-up, variant 1 when a
 * reader needs them at once.
 */
class ResultCallbackC(
    @JvmField val repository: AppConfigRepository,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val store = AppConfigRepository.configDataStore.getOrCreate(null, repository.context) as DataStore<Preferences>
        repository.cachedPrefs = store.data.first()
        return Unit
    }
}
