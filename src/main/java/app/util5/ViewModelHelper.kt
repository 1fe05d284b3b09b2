package app.util5

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Finds a view model in its owner's store, or makes it with factory and keeps it there. */
object ViewModelHelper {
    @JvmStatic
    fun obtainViewModel(
        modelClass: KClass<*>,
        owner: Any,
        key: String?,
        factory: androidx.lifecycle.g1_2,
        extras: CreationExtras,
    ): androidx.lifecycle.d1_2 {
        val store = (owner as androidx.lifecycle.j1_2).viewModelStore
        // Without a key the class name keys the view model, so one owner keeps one per class.
        val storeKey = key ?: ("ViewModel:" + modelClass.java.name)
        val kept = store.get(storeKey)
        if (modelClass.java.isInstance(kept)) {
            return kept as androidx.lifecycle.d1_2
        }
        val made = factory.a(modelClass.java)
        store.put(storeKey, made)
        return made
    }
}
