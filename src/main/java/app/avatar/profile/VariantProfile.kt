package app.avatar.profile

import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.DeviceTier

/**
 * Profiling result for one crop-size variant (224 or 128).
 */
data class VariantProfile(
    val cropSize: Int,                 // 224 or 128
    val modelFilename: String,
    val bestAccelerator: Accelerator,
    val p80Ms: Double,
    val loadTimeMs: Long,
    val deviceTier: DeviceTier,
)
