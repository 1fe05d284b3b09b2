package com.example.liteavatar.api

/**
 * LiteAvatar zenrevel models and their asset file names.
 */
enum class ModelId(
    private val audioEncoderBase: String,
    private val zenreVelBase: String,
    private val zenreVel128Base: String,
    private val precisionSeparator: String = "_",
) {
    /**
     * An empty separator joins base and suffix directly, so FP32 gives
     * "lipsync_model_skye_249e80img224fp32.tflite", the name listed in zenreVelAssets.
     */
    ZENREVEL_SKYE(
        audioEncoderBase = "audio_encoder",
        zenreVelBase = "zenrevel_model_skye_249e80img224",
        zenreVel128Base = "zenrevel_model_skye_249e80img128",
        precisionSeparator = "",
    ),
    /**
     * Keeps the default "_" separator, so zenreVelAsset(FP32) gives
     * "lipsync_model_tama_207e80img224_fp32.tflite".
     */
    ZENREVEL_TAMA(
        audioEncoderBase = "audio_encoder",
        zenreVelBase = "zenrevel_model_tama_207e80img224",
        zenreVel128Base = "zenrevel_model_tama_207e80img128",
    ),
    ZENREVEL_NOAH(
        audioEncoderBase = "audio_encoder",
        zenreVelBase = "zenrevel_model_noah_013e100img224",
        zenreVel128Base = "zenrevel_model_noah_013e100img128",
        precisionSeparator = "",
    ),
    ZENREVEL_RAVEN(
        audioEncoderBase = "audio_encoder",
        zenreVelBase = "zenrevel_model_raven_005e200img224",
        zenreVel128Base = "zenrevel_model_raven_005e200img128",
        precisionSeparator = "",
    ),
    ZENREVEL_ALBERT(
        audioEncoderBase = "audio_encoder",
        zenreVelBase = "zenrevel_model_albert_010e100img224",
        zenreVel128Base = "zenrevel_model_albert_010e100img128",
        precisionSeparator = "",
    ),
    ZENREVEL_MEI(
        audioEncoderBase = "audio_encoder",
        zenreVelBase = "zenrevel_model_mei_011e100img224",
        zenreVel128Base = "zenrevel_model_mei_011e100img128",
        precisionSeparator = "",
    );

    /** Audio encoder asset file name for the given precision. */
    fun audioEncoderAsset(precision: ModelPrecision = ModelPrecision.FP32): String =
        "${audioEncoderBase}_${precision.suffix}.tflite"

    /**
     * Audio encoder asset file names (fp32 and dynamic-range int8 weights).
     */
    fun audioEncoderAssets(): List<String> = listOf(
        "audio_encoder_fp32.tflite",
        "audio_encoder_dynamic_wi8_afp32.tflite",
    )

    /**
     * The separator varies per model, so NOAH with FP16 gives
     * "lipsync_model_noah_013e100img224fp16.tflite".
     */
    fun zenreVelAsset(precision: ModelPrecision = ModelPrecision.FP32): String =
        "${zenreVelBase}${precisionSeparator}${precision.suffix}.tflite"

    /**
     * Same pattern on the 128 base, so MEI with FP32 gives
     * "lipsync_model_mei_011e100img128fp32.tflite".
     */
    fun zenreVel128Asset(precision: ModelPrecision = ModelPrecision.FP32): String =
        "${zenreVel128Base}${precisionSeparator}${precision.suffix}.tflite"

    /** Zenrevel asset file names paired with their input size. */
    fun zenreVelAssets(): List<Pair<String, Int>> =
        when (this) {
            // Lists fixed fp32 names only, 224 before 128. They are not built from zenreVelBase or
            // precisionSeparator.
            ZENREVEL_SKYE -> listOf(
                "lipsync_model_skye_249e80img224fp32.tflite" to 224,
                "lipsync_model_skye_249e80img128fp32.tflite" to 128,
            )
            ZENREVEL_TAMA -> listOf(
                "lipsync_model_tama_207e80img224fp32.tflite" to 224,
                "lipsync_model_tama_207e80img128fp32.tflite" to 128,
            )
            ZENREVEL_NOAH -> listOf(
                "lipsync_model_noah_013e100img224fp32.tflite" to 224,
                "lipsync_model_noah_013e100img128fp32.tflite" to 128,
            )
            ZENREVEL_RAVEN -> listOf(
                "lipsync_model_raven_005e200img224fp32.tflite" to 224,
                "lipsync_model_raven_005e200img128fp32.tflite" to 128,
            )
            ZENREVEL_ALBERT -> listOf(
                "lipsync_model_albert_010e100img224fp32.tflite" to 224,
                "lipsync_model_albert_010e100img128fp32.tflite" to 128,
            )
            ZENREVEL_MEI -> listOf(
                "lipsync_model_mei_011e100img224fp32.tflite" to 224,
                "lipsync_model_mei_011e100img128fp32.tflite" to 128,
            )
        }

    companion object {
        /**
         * Matches the constant name ignoring case, so "zenrevel_mei" gives ZENREVEL_MEI. Returns
         * null when nothing matches.
         */
        fun fromString(value: String): ModelId? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }

        /** Maps an iOS model path (e.g. `zenrevel/skye`) to [ModelId], falling back to [fromString]. */
        fun fromiOSString(value: String): ModelId? =
            when (value.lowercase()) {
                "zenrevel/skye" -> ZENREVEL_SKYE
                "zenrevel/tama" -> ZENREVEL_TAMA
                "zenrevel/noah" -> ZENREVEL_NOAH
                "zenrevel/raven" -> ZENREVEL_RAVEN
                "zenrevel/albert" -> ZENREVEL_ALBERT
                "zenrevel/mei" -> ZENREVEL_MEI
                else -> fromString(value)
            }
    }
}
