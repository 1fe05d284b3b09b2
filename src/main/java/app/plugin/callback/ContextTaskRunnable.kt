package app.plugin.callback

import cb.ProfileRegistry
import cb.ProfileStartup
import fd.Serializer

/**
 * Runs one job chosen by kind with a configuration, a callback and a context. Kind 5 starts the
 * paywall's WebView profiles: each profile of the start-up configuration is made once in the
 * profile registry, and the callback is then told which profiles are loaded.
 */
class ContextTaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val context: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val startup = first as ProfileStartup
                val callback = second as Serializer
                for (profile in startup.profiles) {
                    ProfileRegistry.instances.getOrPut(profile) { profile }
                }
                callback.onResult(startup.profiles)
            }
        }
    }
}
