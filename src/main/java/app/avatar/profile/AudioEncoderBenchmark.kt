/*
 * Measures how long an audio encoder takes to load, and then to encode one silent chunk, under a
 * given accelerator policy. The model is loaded first. Optional burn-in passes and warmup passes
 * run next, and their timings are discarded. Each measured pass is then timed in whole
 * milliseconds, and the list goes to BenchmarkFactory.computeResult along with the load time and
 * the accelerator the model reports. The encoder is closed in a finally block, so it is released
 * even when encoding or computing the result throws.
 */
package app.avatar.profile

import android.util.Log
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.ModelSource
import litert.runner.AudioEncoderModel

suspend fun BenchmarkFactory.benchmarkAudioEncoder(
    acceleratorPolicy: AcceleratorPolicy,
    model: ModelSource.Asset,
    warmupIterations: Int,
    measurementIterations: Int,
    burnInIterations: Int,
): BenchmarkResult {
    Log.d("LiteAvatarPerf", "Benchmarking audio encoder with policy: $acceleratorPolicy")

    val loadStart = System.nanoTime()
    // Loading happens before the try, so if load throws there is no encoder to close.
    val encoder = AudioEncoderModel.load(
        context, model, acceleratorPolicy,
    )
    // Integer division truncates, so a 2.9 ms load is reported as 2.
    val loadTimeMs = (System.nanoTime() - loadStart) / 1_000_000

    val result = try {
        // Silent input chunk of 4800 samples
        val samplesPerChunk = 4800
        val audioChunk = FloatArray(samplesPerChunk) { 0f }

        // Phase 0: Burn-in for thermal stabilization
        if (burnInIterations > 0) {
            Log.d("LiteAvatarPerf", "Running $burnInIterations burn-in iterations for thermal stabilization...")
            repeat(burnInIterations) {
                encoder.encodeChunk(audioChunk)
            }
        }

        // Phase 1: Warmup
        Log.d("LiteAvatarPerf", "Running $warmupIterations warmup iterations...")
        repeat(warmupIterations) {
            encoder.encodeChunk(audioChunk)
        }

        // Phase 2: Measurement
        Log.d("LiteAvatarPerf", "Running $measurementIterations measurement iterations...")
        val latencies = mutableListOf<Long>()
        repeat(measurementIterations) {
            val start = System.nanoTime()
            encoder.encodeChunk(audioChunk)
            val end = System.nanoTime()
            // Each latency is truncated to whole milliseconds, so a call under 1 ms is recorded as
            // 0.
            latencies.add((end - start) / 1_000_000)
        }

        BenchmarkFactory.computeResult(
            this,
            "AudioEncoder",
            encoder.model.accelerator,
            warmupIterations + burnInIterations,
            measurementIterations,
            latencies,
            loadTimeMs,
        )
    } finally {
        encoder.close()
    }

    return result
}
