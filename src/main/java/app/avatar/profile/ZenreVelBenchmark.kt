/*
 * Times the lip-sync model on a blank 720x1280 frame with a 320-pixel centred face box and
 * all-zero audio features. Each pass crops and scales the face to 224, calls zenreVel and overlays
 * the result back onto the frame, but only the zenreVel call is timed. The three bitmaps made in
 * each pass are recycled before the next pass. BenchmarkFactory.computeResult receives the load
 * time and the five latencies, and the model is closed in finally afterwards.
 */
package app.avatar.profile

import android.graphics.Bitmap
import avatar.BitmapUtils
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.FaceBoundingBox
import com.example.liteavatar.api.ModelSource
import litert.runner.ZenreVelModel
import litert.runner.ZenreVelModelLoader
import java.util.ArrayList

/**
 * Fixed-count lip-sync benchmark with one untimed warmup call and five timed zenreVel calls.
 */
class ZenreVelBenchmark(
    private val factory: BenchmarkFactory,
    private val asset: ModelSource.Asset,
    private val policy: AcceleratorPolicy,
) {
    suspend fun execute(): BenchmarkResult {
        val loadStartNanos = System.nanoTime()
        val model = ZenreVelModelLoader()(factory.context, asset, policy)
        val loadTimeMs = (System.nanoTime() - loadStartNanos) / 1_000_000L

        // Load time is already truncated to whole milliseconds, and this try begins only after
        // loading succeeds, so a load failure leaves nothing to close.
        try {
            val fullFrame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            // The face box is centred at 200, 480, 520, 800, the same region used by
            // ZenreVelWarmupBenchmark.
            val faceBox = FaceBoundingBox(
                xmin = (fullFrame.width - 320) / 2,
                ymin = (fullFrame.height - 320) / 2,
                xmax = (fullFrame.width + 320) / 2,
                ymax = (fullFrame.height + 320) / 2,
            )
            val audioFeatures = FloatArray(8192) { 0f }

            // Warmup
            val warmupFace = BitmapUtils.cropAndScaleFace(fullFrame, faceBox, 224)
            val warmupOutput = model.zenreVel(warmupFace, audioFeatures)
            val warmupFrame = BitmapUtils.overlayFace(fullFrame, warmupOutput, faceBox)
            warmupFace.recycle()
            warmupOutput.recycle()
            warmupFrame.recycle()

            val latencies = ArrayList<Long>()
            repeat(5) {
                val croppedFace = BitmapUtils.cropAndScaleFace(fullFrame, faceBox, 224)
                // The clock starts after cropping and stops before overlay, so neither
                // preprocessing nor compositing is counted in the latencies.
                val startNanos = System.nanoTime()
                val inferredFace = model.zenreVel(croppedFace, audioFeatures)
                latencies.add((System.nanoTime() - startNanos) / 1_000_000L)

                val output = BitmapUtils.overlayFace(fullFrame, inferredFace, faceBox)
                croppedFace.recycle()
                inferredFace.recycle()
                output.recycle()
            }

            // The counts 1 and 5 describe the warmup call and the repeat above and must change
            // along with them.
            return BenchmarkFactory.computeResult(
                factory, "ZenreVelModel", model.session.accelerator,
                1, 5, latencies, loadTimeMs
            )
        } finally {
            model.close()
        }
    }
}
