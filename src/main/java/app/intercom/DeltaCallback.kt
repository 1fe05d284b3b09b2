package app.intercom

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The loaders of a StoreRegistry's three lazy values (suspend lambdas; the completion comes as for one): each reads
 * a wrapper's version from the registry's data store, kind 0 under the Cordova key, kind 1 the React Native key and
 * kind 2 the Unity key; null when none is stored.
 */
class DeltaCallback(
    private val owner: StoreRegistry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val key = when (kind) {
            0 -> StoreRegistry.cordovaVersionKey
            1 -> StoreRegistry.reactNativeVersionKey
            else -> StoreRegistry.unityVersionKey
        }
        val prefs = (StoreRegistry.intercomDataStore.getOrCreate(null, owner.storage) as w5.z_2).data.first()
        return prefs[stringPreferencesKey(key.name)]
    }
}
