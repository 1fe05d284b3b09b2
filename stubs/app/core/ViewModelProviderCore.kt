// Stand-in for AndroidX Lifecycle's ViewModelProvider implementation (AAR-only) under the name app.core.ViewModelProviderCore:
// getViewModel gives the store's view model under a key, made by the factory (with the creation extras) on first use.
package app.core

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.i1_2
import extras.CreationParams
import kotlin.reflect.KClass

class ViewModelProviderCore(
    private val store: i1_2,
    private val factory: f1_2,
    private val extras: CreationParams,
) {
    @Synchronized
    fun getViewModel(modelClass: KClass<*>, key: String): d1_2 {
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) return existing as d1_2
        val created = factory.c(modelClass, extras)
        store.put(key, created)
        return created
    }
}
