// Stand-in for the LiteAvatar SDK's ModelConfig (the engine's model settings): the model and, per mode, the face boxes,
// idle clip and reaction clips the engine is prepared with.
package com.example.liteavatar.api

data class ModelConfig(
    val modelId: ModelId,
    val chatModeBoxes: List<FaceBoundingBox>,
    val videoModeBoxes: List<FaceBoundingBox>,
    val chatModeIdle: IdleVideo? = null,
    val videoModeIdle: IdleVideo? = null,
    val reactionAssets: Map<AvatarVideoMode, ReactionAsset> = emptyMap(),
)
