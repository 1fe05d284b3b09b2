/*
 * Routes a model filename and accelerator to one of the owner's two probe calls, chosen by the
 * variant number fixed at construction, and returns that probe's result.
 */
package app.avatar.profile

import com.example.liteavatar.api.Accelerator

    class EncoderLoadSuspend(
        private val variant: Int, // 0 for audio, 1 for zenreVel
        private val owner: ProfileOptimizer,
        private val loader: BenchmarkFactory,
    ) : suspend (String, Accelerator) -> Any? {
        override suspend fun invoke(
            filename: String,
            accelerator: Accelerator,
        ): Any? =
            when (variant) {
                // Only variant 0 probes audio; every other value, not just 1, falls through to
                // probeZenreVel.
                0 -> owner.probeAudio(loader, filename, accelerator)
                else -> owner.probeZenreVel(loader, filename, accelerator)
            }
    }
