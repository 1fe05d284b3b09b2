/*
 * Times the lip-sync model like ZenreVelBenchmark but with pass counts chosen by the caller:
 * burnInCount untimed passes, then warmupCount untimed passes, then measureCount timed ones. All
 * passes use the same blank 720x1280 frame, centred 320-pixel face box and zero audio features.
 * Each pass crops and scales the face to 224, runs zenreVel and overlays the result, then recycles
 * its three bitmaps. Only the zenreVel call is timed. Progress goes to the LiteAvatarPerf log tag,
 * and the model is closed in finally once BenchmarkFactory.computeResult has the latencies.
 */
package app.avatar.profile

import android.graphics.Bitmap
import android.util.Log
import avatar.BitmapUtils
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.FaceBoundingBox
import com.example.liteavatar.api.ModelSource
import litert.runner.ZenreVelModel
import litert.runner.ZenreVelModelLoader
import java.util.ArrayList

/**
 * Benchmark for ZenreVelModel with configurable burn-in phase.
 * Runs N burn-in iterations (discarded) before N warmup + M measurement iterations.
 */
class ZenreVelWarmupBenchmark(
    private val factory: BenchmarkFactory,
    private val policy: AcceleratorPolicy,
    private val asset: ModelSource.Asset,
    private val burnInCount: Int,
    private val warmupCount: Int,
    private val measureCount: Int,
) {
    /**
     * Loads the model, runs burn-in, warmup and measurement passes, and reports per-call zenreVel
     * latency. The model is closed even if a pass throws.
     */
    suspend fun execute(): BenchmarkResult {
        Log.d("LiteAvatarPerf", "Benchmarking lip-sync model with policy: $policy (inference-only timing)")

        val loadStartNanos = System.nanoTime()
        val model = ZenreVelModelLoader()(factory.context, asset, policy)
        // Load time covers only ZenreVelModel.load and is truncated to whole milliseconds.
        val loadTimeMs = (System.nanoTime() - loadStartNanos) / 1_000_000L

        try {
            val fullFrame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            // The box spans 200 to 520 horizontally and 480 to 800 vertically, for example xmin =
            // (720 - 320) / 2 = 200.
            val faceBox = FaceBoundingBox(
                xmin = (fullFrame.width - 320) / 2,
                ymin = (fullFrame.height - 320) / 2,
                xmax = (fullFrame.width + 320) / 2,
                ymax = (fullFrame.height + 320) / 2,
            )
            val audioFeatures = FloatArray(8192) { 0f }

            // Burn-in: discard results to stabilize thermal state
            if (burnInCount > 0) {
                Log.d("LiteAvatarPerf", "Running $burnInCount burn-in iterations for thermal stabilization...")
                repeat(burnInCount) {
                    val croppedFace = BitmapUtils.cropAndScaleFace(fullFrame, faceBox, 224)
                    val inputFrame = model.zenreVel(croppedFace, audioFeatures)
                    val outputFrame = BitmapUtils.overlayFace(fullFrame, inputFrame, faceBox)
                    croppedFace.recycle()
                    inputFrame.recycle()
                    outputFrame.recycle()
                }
            }

            // Warmup
            Log.d("LiteAvatarPerf", "Running $warmupCount warmup iterations...")
            // Each warmup pass does the same work as a burn-in pass; the two phases differ only in
            // their logging, and their counts are summed when reported.
            repeat(warmupCount) {
                val croppedFace = BitmapUtils.cropAndScaleFace(fullFrame, faceBox, 224)
                val inputFrame = model.zenreVel(croppedFace, audioFeatures)
                val outputFrame = BitmapUtils.overlayFace(fullFrame, inputFrame, faceBox)
                croppedFace.recycle()
                inputFrame.recycle()
                outputFrame.recycle()
            }

            // Measure (timing only the zenreVel call, not pre/post-processing)
            Log.d("LiteAvatarPerf", "Running $measureCount measurement iterations (inference-only timing)...")
            val measureLatencies = ArrayList<Long>()
            repeat(measureCount) {
                val croppedFace = BitmapUtils.cropAndScaleFace(fullFrame, faceBox, 224)

                val inferenceStartNanos = System.nanoTime()
                val inputFrame = model.zenreVel(croppedFace, audioFeatures)
                val inferenceEndNanos = System.nanoTime()

                // Integer division truncates each latency, so a 12.9 ms call records 12 and any
                // call under 1 ms records 0.
                measureLatencies.add((inferenceEndNanos - inferenceStartNanos) / 1_000_000L)

                val outputFrame = BitmapUtils.overlayFace(fullFrame, inputFrame, faceBox)
                croppedFace.recycle()
                inputFrame.recycle()
                outputFrame.recycle()
            }

            // Burn-in and warmup are reported together as one warmup figure, and measureCount
            // equals the number of timed latencies collected.
            return BenchmarkFactory.computeResult(
                factory, "ZenreVelModel", model.session.accelerator,
                warmupCount + burnInCount, measureCount, measureLatencies, loadTimeMs
            )
        } finally {
            model.close()
        }
    }
}
