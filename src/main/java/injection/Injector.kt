package injection

import app.messaging3.AppServices

/**
 * The messenger's request parameters as the SDK's parts ask for them: paramsProvider gives the common ones (the
 * base request parameters), userIdentityProvider adds who the user is (the services' extra parameters).
 */
class Injector private constructor(private val services: AppServices) {
    @JvmField
    val paramsProvider = ParamsProvider()

    @JvmField
    val userIdentityProvider = UserIdentityProvider()

    inner class ParamsProvider {
        fun commonParams(): HashMap<String, Any?> = services.requestParams.toMap()
    }

    inner class UserIdentityProvider {
        fun get(): UserIdentity = UserIdentity()
    }

    inner class UserIdentity {
        fun addIdentifiers(params: MutableMap<String, Any?>) {
            @Suppress("UNCHECKED_CAST")
            services.extraParamsProvider.current().addTo(params as MutableMap<String, Any>)
        }
    }

    companion object {
        @JvmStatic
        fun get(): Injector = Injector(AppServices.get())
    }
}
