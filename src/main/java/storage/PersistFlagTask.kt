package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.config2.AppConfigRepository
import app.store.AppStateStore
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps a flag of the store in the app config store, under the key the store reads it back from when it is built
 * (kind 1, the one made: whether the launcher is visible, AppStateStore.loadLauncherVisible); the stored result
 * becomes the repository's cachedPrefs, as AppConfigWriteTask leaves it.
 */
internal class PersistFlagTask(
    private val store: AppStateStore,
    private val flag: Boolean,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = store.repository
        val data = AppConfigRepository.configDataStore.getOrCreate(null, repository.context) as DataStore<Preferences>
        repository.cachedPrefs = data.edit { it[AppConfigRepository.launcherVisibleKey] = flag }
        return Unit
    }
}
