/*
 * Keeps audience definitions in a version-tagged in-memory value, loaded from the Audiences config
 * section's default entry. warmCache is the one load path. onUpdated and refreshAsync launch it on
 * this class's own scope, and onStale hands its version to invalidateBefore. A fetch happens only
 * when no value is held at the requested version, and results are stored through putIfNewer.
 */
package app.audience

import app.logformat.LogFormatter
import app.logging.ErrorLogger
import app.logging.LogConfig
import app.logging.model.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import purchases.internal.async.ConfigSection
import purchases.internal.async.RemoteConfigManager
import purchases.internal.async.VersionListener
import purchases.internal.async.VersionedValue

/**
 * Caches audience definitions in memory.
 */
public class AudienceCache(private val client: RemoteConfigManager) : VersionListener {

    /**
     * SupervisorJob stops one failed warm-up from cancelling the scope, so later launches from
     * onUpdated or refreshAsync still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val loadedIds = VersionedValue<Map<String, Audience>>()

    /** Pre-fetch audience definitions into memory. */
    public suspend fun warmCache(variationVersion: Int) {
        if (!loadedIds.hasValueAtVersion(variationVersion)) {
            // Each early return leaves the cache unchanged: the section is missing, it has no
            // default entry, or that entry is not enabled.
            val entries = client.fetchSection(ConfigSection.Audiences) ?: return
            val defaultEntry = entries["default"] ?: return
            defaultEntry.takeIf { it.enabled } ?: return
            // The read runs in the client's scope context. A null result from parseAudiences skips
            // both the log line and the store.
            withContext(client.scope) {
                client.readEntry(ConfigSection.Audiences, "default", ::parseAudiences)
            }?.let {
                val level = LogLevel.VERBOSE
                val handler = ErrorLogger.logHandler
                if (LogConfig.logLevel <= level) {
                    handler.verbose(
                        LogFormatter.format(level, StringBuilder("[Purchases] - ")),
                        "Warmed audiences cache: ${it.size} audience(s)."
                    )
                }
                loadedIds.putIfNewer(variationVersion, it)
            }
        }
    }

    override fun onUpdated(version: Int) {
        scope.launch { warmCache(version) }
    }

    override fun onStale(version: Int) {
        loadedIds.invalidateBefore(version)
    }

    /** Fire-and-forget. */
    public fun refreshAsync(variationVersion: Int) {
        scope.launch {
            warmCache(variationVersion)
        }
    }

}
