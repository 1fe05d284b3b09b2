package app.avatar.profile

import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.DeviceTier

internal object BenchmarkReporter {

    /** An audio probe is good enough to stop probing at a median of at most 20 ms and a P80 of at most 40 ms. */
    fun isLazyAudioAccepted(result: BenchmarkResult): Boolean =
        result.medianMs <= ProfileOptimizer.LAZY_AUDIO_MEDIAN_MS && result.p80Ms <= ProfileOptimizer.LAZY_AUDIO_P80_MS

    /** A lip-sync probe is good enough at a median of at most 30 ms and a P80 within tier A. */
    fun isLazyZenreVelAccepted(result: BenchmarkResult): Boolean =
        result.medianMs <= ProfileOptimizer.LAZY_ZENREVEL_MEDIAN_MS && result.p80Ms <= DeviceTier.A.maxP80Ms

    fun findBestResult(
        ri: Int,
        t: String,
        results: List<Triple<String, Accelerator, BenchmarkResult>>,
        gpuResult: Triple<String, Accelerator, BenchmarkResult>?,
    ): VariantProfile? {
        // Prefer the given result if it is for this variant, otherwise the matching result with the lowest p80
        val best = if (gpuResult != null && gpuResult.first == t) {
            gpuResult
        } else {
            // Returns null when no result matches t. If several share the lowest p80, the first
            // one in the list wins.
            results.filter { it.first == t }.minByOrNull { it.third.p80Ms } ?: return null
        }

        val r = best.third
        val p80 = r.p80Ms
        // The tier comes from the chosen result's p80.
        return VariantProfile(
            cropSize = ri,
            modelFilename = t,
            bestAccelerator = best.second,
            p80Ms = p80,
            loadTimeMs = r.loadTimeMs,
            deviceTier = DeviceTier.fromP80(p80),
        )
    }
}
