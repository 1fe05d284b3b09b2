// Stand-in for the LiteAvatar SDK's AvatarPlayer (the on-device model runner, not available here): prewarming keeps
// the models it was asked to prepare and has the app's app.avatar.profile.ProfileOptimizer make the strategy's profile
// (default for NO_BENCHMARK, lazy probes for LAZY, the quick full benchmark for BENCHMARK) unless a saved one serves,
// and answers the profile's prewarm result.
package com.example.liteavatar.api

import android.content.Context
import app.avatar.profile.ProfileOptimizer

class AvatarPlayer(private val context: Context) {
    val preparedModels = LinkedHashMap<ModelId, PrewarmStrategy>()

    suspend fun prepareAccelerators(modelId: ModelId, strategy: PrewarmStrategy): PrewarmResult? {
        preparedModels[modelId] = strategy
        val optimizer = ProfileOptimizer(context)
        val saved = optimizer.loadMultivariantProfile(modelId.name)
        if (saved != null && strategy.acceptsProfileFrom(saved.source)) return saved.toPrewarmResult()
        return when (strategy) {
            PrewarmStrategy.NO_BENCHMARK -> optimizer.defaultProfile(modelId)
            PrewarmStrategy.LAZY -> optimizer.benchmarkLazy(modelId, null)
            PrewarmStrategy.BENCHMARK -> optimizer.quickBenchmark(modelId)
        }
    }
}
