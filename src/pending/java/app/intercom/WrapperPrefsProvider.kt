/*
 * Returns one shared StoreRegistry, built on the first call from the WrapperPref data store, a
 * named supervisor scope and the IO dispatcher.
 */
package app.intercom

import android.content.Context
import app.coroutines.NamedContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class WrapperPrefsProvider {
    private val Context.wrapperPrefsDataStore by intercomDataStore("WrapperPref")

    fun getWrapperPrefsStore(context: Context): StoreRegistry {
        // The unlocked read skips the lock once the registry is set, and the read inside
        // synchronized keeps racing threads from building two registries. Later calls ignore their
        // context.
        return StoreRegistry.instance ?: synchronized(this) {
            StoreRegistry.instance ?: StoreRegistry(
                sessionWrapperDataStore = context.wrapperPrefsDataStore,
                scope = CoroutineScope(SupervisorJob() + NamedContext("WrapperPrefsStore.scope")),
                dispatcher = Dispatchers.IO,
            ).also { StoreRegistry.instance = it }
        }
    }
}
