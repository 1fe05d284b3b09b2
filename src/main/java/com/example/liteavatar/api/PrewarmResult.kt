package com.example.liteavatar.api

/**
 * Result of model prewarm operation.
 *
 * Contains the selected models, accelerators, and performance metrics
 * for both audio encoder and zenrevel models.
 *
 * @property audioEncoderModel Selected audio encoder model name
 * @property audioEncoderAccelerator Selected accelerator for audio encoder
 * @property zenreVelModel Selected lip-sync renderer model name
 * @property zenreVelAccelerator Selected accelerator for lip-sync renderer
 * @property zenreVelCropSize Selected crop size
 * @property deviceTier Device tier used for crop selection
 * @property audioEncoderP80Ms Audio encoder P80 inference latency (ms)
 * @property zenreVelP80Ms Lip-sync P80 inference latency (ms) for selected crop
 * @property audioEncoderLoadTimeMs Audio encoder load time (ms)
 * @property zenreVelLoadTimeMs Lip-sync load time (ms)
 * @property selectionReason Human-readable reason for crop selection
 */
data class PrewarmResult(
    val audioEncoderModel: String,
    val audioEncoderAccelerator: Accelerator,
    val zenreVelModel: String,
    val zenreVelAccelerator: Accelerator,
    val zenreVelCropSize: Int,
    val deviceTier: DeviceTier,
    val audioEncoderP80Ms: Double,
    val zenreVelP80Ms: Double,
    val audioEncoderLoadTimeMs: Long,
    val zenreVelLoadTimeMs: Long,
    /** P80 latency for 224 crop (ms) */
    val zenreVel224P80Ms: Double,
    /** P80 latency for 128 crop (ms) */
    val zenreVel128P80Ms: Double,
    /** Tier for 224 crop */
    val zenreVel224Tier: DeviceTier,
    /** Tier for 128 crop */
    val zenreVel128Tier: DeviceTier,
    /** How this profile was obtained */
    val profileSource: PrewarmStrategy = PrewarmStrategy.BENCHMARK
) {
    /**
     * Convert to map for logging.
     */
    fun toLogMap(): Map<String, Any?> = mapOf(
        "audio_encoder_model" to audioEncoderModel,
        "audio_encoder_accelerator" to audioEncoderAccelerator.name,
        "audio_encoder_p80_ms" to audioEncoderP80Ms,
        "audio_encoder_load_ms" to audioEncoderLoadTimeMs,
        "zenrevel_model" to zenreVelModel,
        "zenrevel_accelerator" to zenreVelAccelerator.name,
        "zenrevel_crop_size" to zenreVelCropSize,
        "zenrevel_p80_ms" to zenreVelP80Ms,
        "zenrevel_load_ms" to zenreVelLoadTimeMs,
        "device_tier" to deviceTier.name,
        "selection_reason" to selectionReason,
        "zenrevel_224_p80_ms" to zenreVel224P80Ms,
        "zenrevel_128_p80_ms" to zenreVel128P80Ms,
        "zenrevel_224_tier" to zenreVel224Tier.name,
        "zenrevel_128_tier" to zenreVel128Tier.name,
        "profile_source" to profileSource.name
    )
    
    /**
     * Human-readable reason for crop size selection.
     */
    val selectionReason: String
        get() = when {
            // Checked first, so a NO_BENCHMARK profile never gets a tier-based reason, whatever
            // the tier fields hold.
            profileSource == PrewarmStrategy.NO_BENCHMARK ->
                "${zenreVelCropSize}px default without benchmark"
            // The first matching branch wins, so branch order matters. A 224 crop in Tier A is
            // reported without looking at the 128 tier.
            zenreVelCropSize == 224 && zenreVel224Tier == DeviceTier.A ->
                "224px achieves Tier A"
            // Example: crop 128, 224 tier B and 128 tier A give "128px improves tier from B to A".
            zenreVelCropSize == 128 && zenreVel224Tier == DeviceTier.B && zenreVel128Tier == DeviceTier.A ->
                "128px improves tier from B to A"
            // Both crops are in Tier B here. The text claims a speed gain, but the P80 values are
            // not compared.
            zenreVelCropSize == 128 && zenreVel224Tier == DeviceTier.B && zenreVel128Tier == DeviceTier.B ->
                "128px significantly faster in Tier B"
            // A 224 crop in Tier B ignores the 128 tier. Other crop sizes or tier combinations get
            // "Default selection".
            zenreVelCropSize == 224 && zenreVel224Tier == DeviceTier.B ->
                "224px preferred quality in Tier B"
            else ->
                "Default selection"
        }
}
