package app.avatar.profile

import providers.ProviderRegistry

/** The process-wide provider registry. */
object Providers {
    @JvmField
    val instance: ProviderRegistry = ProviderRegistry()
}
