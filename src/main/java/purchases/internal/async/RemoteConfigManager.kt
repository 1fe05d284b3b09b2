package purchases.internal.async

import java.util.concurrent.atomic.AtomicInteger

/** The purchases SDK's remote configuration: configVersion goes up each time a new configuration is taken in. */
class RemoteConfigManager {
    @JvmField
    val configVersion = AtomicInteger()
}
