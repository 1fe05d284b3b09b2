package providers

import java.util.concurrent.ConcurrentHashMap

/** Named providers the conversation screen looks up; register replaces a provider of the same name. */
open class ProviderRegistry {
    private val providers = ConcurrentHashMap<String, Any>()

    fun register(name: String, provider: Any) {
        providers[name] = provider
    }

    fun get(name: String): Any? = providers[name]
}
