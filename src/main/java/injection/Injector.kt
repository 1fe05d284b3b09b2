package injection

import app.messaging3.AppServices

/**
 * The messenger's shared parts: the user's data and the host's data layer. paramsProvider gives a request's common
 * parameters (the services' base ones), userIdentityProvider adds who the user is (the services' extra ones).
 */
class Injector(@JvmField val userData: UserData, @JvmField val dataLayer: DataLayer) {
    @JvmField
    val paramsProvider = ParamsProvider()

    @JvmField
    val userIdentityProvider = UserIdentityProvider()

    @JvmField
    val appSettings = config.AppSettings()

    /** The user's custom attributes. */
    class UserData(private val attributes: Map<String, Any?>) {
        fun attributesMap(): MutableMap<String, Any?> = LinkedHashMap(attributes)
    }

    /** Values the host app adds to requests. */
    class DataLayer(private val extras: Extras) {
        fun extras(): Extras = extras
    }

    class Extras(private val values: Map<String, Any?>) {
        fun appendTo(target: MutableMap<String, Any?>) {
            target.putAll(values)
        }
    }

    class ParamsProvider {
        fun commonParams(): HashMap<String, Any?> = AppServices.get().requestParams.toMap()
    }

    class UserIdentityProvider {
        fun get(): UserIdentity = UserIdentity()
    }

    class UserIdentity {
        fun addIdentifiers(params: MutableMap<String, Any?>) {
            @Suppress("UNCHECKED_CAST")
            AppServices.get().extraParamsProvider.current().addTo(params as MutableMap<String, Any>)
        }

        /** The user's identifiers as a request body's "user" object. */
        fun asPayload(): Map<String, Any?> = HashMap<String, Any?>().also { addIdentifiers(it) }
    }

    companion object {
        @Volatile
        private var instance = Injector(UserData(emptyMap()), DataLayer(Extras(emptyMap())))

        @JvmStatic
        fun get(): Injector = instance

        @JvmStatic
        fun set(injector: Injector) {
            instance = injector
        }
    }
}
