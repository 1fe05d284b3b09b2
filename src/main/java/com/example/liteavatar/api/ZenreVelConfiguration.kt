/*
 * Immutable options bundle in which only modelId is required; every other field defaults to an
 * empty list, empty map, FP32, AUTO or null, so copy() can change single settings.
 */
package com.example.liteavatar.api

/**
 * 用于配置 lip-sync 管线的选项。
 */
data class ZenreVelConfiguration(
    val modelId: ModelId,
    val boxes: List<FaceBoundingBox> = emptyList(),
    val videoModeBoxes: List<FaceBoundingBox> = emptyList(),
    val precision: ModelPrecision = ModelPrecision.FP32,
    val acceleratorPolicy: AcceleratorPolicy = AcceleratorPolicy.AUTO,
    val audioEncoderPolicy: AcceleratorPolicy? = null,
    val zenreVelPolicy: AcceleratorPolicy? = null,
    val customAudioEncoderSource: ModelSource? = null,  // Custom audio encoder model source
    val customZenreVelModelSource: ModelSource? = null,  // Custom lip-sync model source
    val forcedDeviceTier: DeviceTier? = null,
    val chatModeIdle: IdleVideo? = null,
    val videoModeIdle: IdleVideo? = null,
    val reactions: Map<AvatarVideoMode, ReactionAsset?> = emptyMap()
) {
    /**
     * Read-only alias computed on each access; it returns boxes itself, not videoModeBoxes, so
     * both names always give the same list.
     */
    val boundingBoxes: List<FaceBoundingBox>
        get() = boxes
}
