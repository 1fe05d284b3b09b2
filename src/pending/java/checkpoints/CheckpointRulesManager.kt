/*
 * Builds a versioned in-memory map from checkpoint key to rules, loaded from remote config.
 * onUpdated and refresh launch warmCache on a SupervisorJob IO scope, so one failed warm-up does
 * not cancel the scope. warmCache fetches the checkpoint-rules section, loads rules for each
 * enabled key concurrently and hands the non-null results to the cache with their version. onStale
 * passes invalidation to that same cache.
 */
package checkpoints

import app.logging.ErrorLogger
import app.logging.LogConfig
import app.logging.model.LogLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import purchases.internal.async.ConfigSection
import purchases.internal.async.RemoteConfigManager
import purchases.internal.async.VersionListener
import purchases.internal.async.VersionedValue
import rh.LogFormatter

internal class CheckpointRulesManager(
    private val api: RemoteConfigManager,
) : VersionListener {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val cache = VersionedValue<Map<String, CheckpointResponse>>()

    override fun onUpdated(version: Int) {
        scope.launch { warmCache(version) }
    }

    override fun onStale(version: Int) {
        cache.invalidateBefore(version)
    }

    fun refresh(version: Int) {
        scope.launch { warmCache(version) }
    }

    suspend fun warmCache(version: Int) {
        // Returns early, with no network calls, when the cache already holds this version.
        if (cache.hasValueAtVersion(version)) return

        // A null section ends the warm-up and leaves the cache unchanged.
        val snapshot = api.fetchSection(ConfigSection.CheckpointRules) ?: return
        val enabledEntries = snapshot.byKey.filterValues { it.enabled }

        // Fetch the rules of every enabled checkpoint concurrently.
        val results = coroutineScope {
            enabledEntries.keys.map { key ->
                async { key to api.getPaywallDataFor(key) }
            }.awaitAll()
        }
        // Keys whose fetch returned null are dropped: with 3 enabled keys and one null response,
        // the map holds 2 entries and the log reports 2 of 3.
        val rulesByKey = results
            .mapNotNull { (key, response) ->
                response?.let { key to it }
            }
            .toMap()
        // The message is built only when the configured level is at or below VERBOSE.
        if (LogConfig.logLevel <= LogLevel.VERBOSE) {
            ErrorLogger.handler.v(
                LogFormatter.appendLevel(LogLevel.VERBOSE, StringBuilder("[Purchases] - ")),
                "Warmed checkpoint rules cache: ${rulesByKey.size} of ${enabledEntries.size} prefetch checkpoint(s).",
            )
        }

        cache.putIfNewer(version, rulesByKey)
    }
}
