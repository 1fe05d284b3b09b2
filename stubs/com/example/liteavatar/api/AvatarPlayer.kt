// Stand-in for the LiteAvatar SDK's AvatarPlayer (the on-device model runner, not available here): prewarming loads
// nothing; it keeps the models it was asked to prepare.
package com.example.liteavatar.api

import android.content.Context

class AvatarPlayer(private val context: Context) {
    val preparedModels = LinkedHashMap<ModelId, PrewarmStrategy>()

    fun prepareAccelerators(modelId: ModelId, strategy: PrewarmStrategy) {
        preparedModels[modelId] = strategy
    }
}
