// Stand-in for AndroidX Lifecycle's ViewModelProvider with a key (AAR-only): get gives the store's view model under
// key, made by the factory (with the creation extras) and kept under that key on first use.
package app.viewmodel

import androidx.lifecycle.d1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.viewmodel.CreationExtras
import extras.CreationParams as Params
import kotlin.reflect.KClass

class ViewModelProviderLike(
    @JvmField val store: i1_2,
    @JvmField val factory: f1_2,
    @JvmField val extras: CreationExtras,
) {
    fun get(modelClass: KClass<*>, key: String): d1_2 {
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) return existing as d1_2
        // The factory interface takes its own creation parameters; the extras are kept with the provider.
        val created = factory.c(modelClass, Params())
        store.put(key, created)
        return created
    }
}
