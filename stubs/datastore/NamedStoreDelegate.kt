// Stand-in for AndroidX DataStore's preferences delegate (datastore.NamedStoreDelegate, AAR-only): the store's file
// name, its corruption handler (null for none), what produces its migrations and the scope it runs in.
package datastore

import kotlinx.coroutines.CoroutineScope

class NamedStoreDelegate(
    @JvmField val name: String,
    @JvmField val corruptionHandler: handlers.ScopeParent?,
    @JvmField val produceMigrations: (android.content.Context) -> List<Any?>,
    @JvmField val scope: CoroutineScope,
)
