/*
 * Times AudioEncoderModel by measuring the load, making one untimed encodeChunk call on a
 * zero-filled buffer, then timing five more calls and passing everything to
 * BenchmarkFactory.computeResult.
 */
package app.avatar.profile

import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.ModelSource
import litert.runner.AudioEncoderModel
import java.util.ArrayList

/**
 * Benchmark for AudioEncoderModel.
 */
class AudioEncoderBenchmark(
    private val factory: BenchmarkFactory,
    private val asset: ModelSource.Asset,
    private val policy: AcceleratorPolicy,
) {
    suspend fun execute(): BenchmarkResult {
        val loadStartNanos = System.nanoTime()
        val model = AudioEncoderModel.load(factory.context, asset, policy)
        // Integer division truncates, so a 3.9 ms load reports as 3.
        val loadTimeMs = (System.nanoTime() - loadStartNanos) / 1_000_000L

        // A failed load throws before this try, so there is nothing to close.
        try {
            val zeroAudio = FloatArray(4800) { 0f }

            // Warmup
            model.encodeChunk(zeroAudio)

            val latencies = ArrayList<Long>()
            repeat(5) {
                val startNanos = System.nanoTime()
                model.encodeChunk(zeroAudio)
                latencies.add((System.nanoTime() - startNanos) / 1_000_000L)
            }

            // The 1 and 5 must match the warmup call and the repeat count above.
            return BenchmarkFactory.computeResult(
                factory, "AudioEncoder", model.model.accelerator,
                1, 5, latencies, loadTimeMs
            )
        } finally {
            model.close()
        }
    }
}
