package app.avatar.profile

import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.PrewarmResult
import com.example.liteavatar.api.PrewarmStrategy

/**
 * Full profiling result containing metrics for both crop sizes.
 */
data class MultiVariantProfile(
    val audioEncoderAccelerator: Accelerator,
    val audioEncoderP80Ms: Double,
    val audioEncoderModelFilename: String,
    val zenreVel224Profile: VariantProfile,
    val zenreVel128Profile: VariantProfile,
    val source: PrewarmStrategy,
    val preferredCropSize: Int?,  // null to choose by device tier
) {
    /**
     * Convert to PrewarmResult for compatibility with existing code.
     * A preferred crop size of 128 selects the 128 variant, any other preferred size selects 224.
     * Without a preference, 224 is used unless the device tiers favour 128.
     */
    fun toPrewarmResult(): PrewarmResult {
        val chosen = when {
            // An explicit preference overrides every tier comparison below.
            preferredCropSize == 128 -> zenreVel128Profile
            // Any other non-null preference, such as 160, falls back to 224.
            preferredCropSize != null -> zenreVel224Profile
            // Auto: use 224 unless its tier is B and 128 runs in a better tier or clearly faster
            zenreVel224Profile.deviceTier == DeviceTier.A -> zenreVel224Profile
            zenreVel224Profile.deviceTier == DeviceTier.B &&
                zenreVel128Profile.deviceTier == DeviceTier.A -> zenreVel128Profile
            // With both in tier B, 128 must be over 15% faster: at 40 ms for 224, 128 needs under
            // 34 ms.
            zenreVel224Profile.deviceTier == DeviceTier.B &&
                zenreVel128Profile.deviceTier == DeviceTier.B &&
                zenreVel128Profile.p80Ms < zenreVel224Profile.p80Ms * 0.85 -> zenreVel128Profile
            else -> zenreVel224Profile
        }

        // Filenames, accelerator, tier and timings come from the chosen variant; both variants'
        // p80 and tiers are copied for comparison.
        return PrewarmResult(
            audioEncoderModel = audioEncoderModelFilename,
            audioEncoderAccelerator = audioEncoderAccelerator,
            zenreVelModel = chosen.modelFilename,
            zenreVelAccelerator = chosen.bestAccelerator,
            zenreVelCropSize = chosen.cropSize,
            deviceTier = chosen.deviceTier,
            audioEncoderP80Ms = audioEncoderP80Ms,
            zenreVelP80Ms = chosen.p80Ms,
            0L,
            zenreVelLoadTimeMs = chosen.loadTimeMs,
            zenreVel224P80Ms = zenreVel224Profile.p80Ms,
            zenreVel128P80Ms = zenreVel128Profile.p80Ms,
            zenreVel224Tier = zenreVel224Profile.deviceTier,
            zenreVel128Tier = zenreVel128Profile.deviceTier,
            profileSource = source,
        )
    }
}
