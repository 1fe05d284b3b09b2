// Stand-in for AndroidX Lifecycle's initializer view model factory builder under the name factory.FactoryBuilder
// (AAR-only): build gives a factory that makes a view model of a class with the initializer added for it.
package factory

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class FactoryBuilder(private val kind: Int) {
    private val initializers = LinkedHashMap<Class<*>, Function1<*, *>>()

    fun addInitializer(key: KClass<*>, initializer: Function1<*, *>) {
        initializers[key.java] = initializer
    }

    fun build(): androidx.lifecycle.g1_2 {
        val made = LinkedHashMap(initializers)
        return object : androidx.lifecycle.g1_2() {
            @Suppress("UNCHECKED_CAST")
            override fun a(modelClass: Class<*>?): androidx.lifecycle.d1_2 {
                val initializer = made[modelClass] as ((CreationExtras) -> Any?)?
                    ?: throw IllegalArgumentException("No initializer set for given class ${modelClass?.name}")
                return initializer(CreationExtras.Empty) as androidx.lifecycle.d1_2
            }
        }
    }
}
