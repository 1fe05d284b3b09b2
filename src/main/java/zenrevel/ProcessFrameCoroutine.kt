/*
 * Runs the lip-sync pipeline for one frame against state owned by the engine and returns the input
 * frame, an overlay-composited frame or a newly blended one. The playhead's reset generation is
 * read once at entry and checked again before any result is kept. Because of that check, work
 * begun before a reset never replaces the shared overlay or adds to metrics. Stage timings use
 * tracker markStart/recordElapsed pairs keyed by name. Engine counters feed periodic sync and
 * diagnostic log lines, and overlayBitmap is written only under engine.lock.
 */
package zenrevel

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import avatar.BitmapUtils
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.PerformanceMetrics

/**
 * Per-frame lip-sync work for [ZenreVelEngine].
 *
 * Execution flow per frame:
 * 1. Look up the face box for the frame; without one the frame is returned unchanged
 * 2. Feed audio and require at least 31 audio features
 * 3. Below tier A, odd frames skip inference and go through [ZenreVelEngine.overlayFrame]
 * 4. Take 16 audio feature frames
 * 5. Crop the face and run the lip-sync model
 * 6. Blend the generated face onto the frame and keep it as overlay if the playhead generation is unchanged
 */
internal class ProcessFrameCoroutine(
    val engine: ZenreVelEngine,
    val frameIndex: Int,
    val timestampMs: Long,
    val frame: Bitmap,
) {
    suspend fun run(): Bitmap? {
        // Snapshot used later to detect a reset that happened while this frame was in flight.
        val generationAtStart: Int
        engine.playhead.let { playhead ->
            generationAtStart = playhead.resetGeneration
        }
        engine.tracker.markStart("frame")
        // inputCount grows on every call, including frames later dropped, so the periodic logs
        // below fire by call count rather than by rendered frames.
        engine.inputCount++
        if (engine.inputCount % 25 == 0) {
            val audioTotal = engine.audioBuffer.featureCountFlow.value
            val frameTotal = engine.inputCount
            // For example, 130 features after 125 calls logs delta=+5; a negative delta already
            // carries its minus sign, and zero prints as +0.
            val delta = audioTotal - frameTotal
            val sign = if (delta >= 0) "+" else ""
            val encStr = engine.audioEncoderAccelerator()
            val vidStr = engine.zenreVelAccelerator()
            Log.i(
                TAG,
                "[SYNC] audioTotal=$audioTotal frameConsumed=$frameTotal delta=$sign$delta audioAcc=$encStr lipAcc=$vidStr",
            )
        }
        if (engine.inputCount % 125 == 0) {
            val totalSamples = engine.outputCount
            // engine.totalSamples sums inference milliseconds and outputCount counts attempts, so
            // 200 ms over 4 attempts logs avgInfMs=50; with zero attempts 0 is logged instead of
            // dividing by zero.
            val avgDuration = if (totalSamples > 0) engine.totalSamples / totalSamples else 0L
            val size = engine.zenreVelModel?.size ?: 0
            val tier = engine.deviceTier
            val maxDuration = engine.elapsedSamples
            val chunks = engine.encodedSteps
            val audioTotalLog = engine.audioBuffer.featureCountFlow.value
            val encStrLog = engine.audioEncoderAccelerator()
            val vidStrLog = engine.zenreVelAccelerator()
            val msg = StringBuilder("[DIAG] tier=")
            msg.append(tier)
            msg.append(" model=")
            msg.append(size)
            msg.append("px frames=")
            msg.append(engine.inputCount)
            msg.append(" inferences=")
            msg.append(totalSamples)
            msg.append(" avgInfMs=")
            msg.append(avgDuration)
            msg.append(" maxInfMs=")
            msg.append(maxDuration)
            msg.append(" chunks=")
            msg.append(chunks)
            msg.append(" audioFeatures=")
            msg.append(audioTotalLog)
            msg.append(" audioAcc=")
            msg.append(encStrLog)
            msg.append(" zenreVelAcc=")
            msg.append(vidStrLog)
            Log.i(TAG, msg.toString())
        }
        val faceBox = engine.activeClip.boxAt(
            frameIndex, frame.width, frame.height, timestampMs,
        )
        // Without a face box the frame passes through unchanged, counts as dropped and no audio is
        // processed for it.
        if (faceBox == null) {
            engine.tracker.recordElapsed("frame")
            engine.droppedFrames++
            return frame
        }
        engine.processAudioForFrame(frameIndex)
        var sufficientAudio = false
        val audioFrames = engine.audioBuffer.getFeatureCount()
        if (audioFrames >= 31) {
            sufficientAudio = true
        }
        if (!sufficientAudio) {
            engine.droppedFrames++
            return frame
        }
        // For example, on a tier other than A, frameIndex 7 reuses the stored overlay while
        // frameIndex 8 runs the model; the skipped frame still increments inferenceCount.
        if (engine.deviceTier != DeviceTier.A && frameIndex % 2 != 0) {
            engine.tracker.markStart("composite")
            val composited = engine.overlayFrame(frame, faceBox, frameIndex)
            engine.tracker.recordElapsed("composite")
            engine.tracker.recordElapsed("frame")
            engine.updateFrameMetrics(frameIndex)
            engine.inferenceCount++
            return composited
        }
        val melFeatures = engine.audioBuffer.copyFeatures(16)
        if (melFeatures.isEmpty()) {
            engine.tracker.recordElapsed("frame")
            engine.droppedFrames++
            return frame
        }
        engine.tracker.markStart("crop")
        // 224 applies only when no model is loaded, and in that case no inference runs and the
        // frame is dropped below.
        val canonicalInputSize = engine.zenreVelModel?.size ?: 224
        val encodeImage = BitmapUtils.cropAndScaleFace(frame, faceBox, canonicalInputSize)
        engine.tracker.recordElapsed("crop")
        engine.tracker.markStart("zenreVelInference")
        val startMs = SystemClock.elapsedRealtime()
        // allFacesInvalid becomes true only when a loaded model returns null. An exception or a
        // missing model leaves it false, so those frames are dropped without clearing the overlay
        // or counting an invalid output.
        var allFacesInvalid = false
        var generated: Bitmap? = null
        try {
            val model = engine.zenreVelModel
            if (model != null) {
                generated = model.generateChecked(encodeImage, melFeatures)
                allFacesInvalid = generated == null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Inference failed: ${e.message}")
        }
        if (allFacesInvalid) {
            engine.clearOverlay()
        }
        val elapsedMs = SystemClock.elapsedRealtime() - startMs
        engine.tracker.recordElapsed("zenreVelInference")
        // outputCount and the timing totals grow on every attempt, including failed or model-less
        // ones.
        engine.outputCount++
        engine.totalSamples += elapsedMs
        if (elapsedMs > engine.elapsedSamples) {
            engine.elapsedSamples = elapsedMs
        }
        // The crop is not used again in this method and is recycled whether or not inference
        // succeeded.
        encodeImage.recycle()
        if (generated == null || generated.isRecycled) {
            engine.tracker.recordElapsed("frame")
            if (allFacesInvalid) {
                val metricsRef = engine._metrics
                // Compare-and-set loop that retries if another thread changed the metrics between
                // read and write. After a reset it writes the previous value back unchanged, so a
                // stale frame adds no invalid count.
                do {
                    val prev = metricsRef.value as PerformanceMetrics
                    val next = if (engine.playhead.resetGeneration == generationAtStart) {
                        prev.copy(
                            frameProcessTimeMs = engine.tracker.getLatency("frame"),
                            frameIndex = frameIndex,
                            invalidZenreVelOutputs = prev.invalidZenreVelOutputs + 1,
                        )
                    } else prev
                } while (!metricsRef.compareAndSet(prev, next))
            }
            engine.droppedFrames++
            return frame
        }
        engine.tracker.markStart("composite")
        val composited = BitmapUtils.overlayFace(frame, generated, faceBox)
        engine.tracker.recordElapsed("composite")
        // When the generation still matches, generated becomes the engine-owned overlay and the
        // previous overlay is recycled; after a reset generated is recycled instead. The
        // composited bitmap was built before this check and is returned either way.
        synchronized(engine.lock) {
            if (engine.playhead.resetGeneration == generationAtStart) {
                engine.overlayBitmap?.recycle()
                engine.overlayBitmap = generated
                engine.lastOverlayIndex = frameIndex
            } else {
                generated.recycle()
            }
        }
        engine.tracker.recordElapsed("frame")
        engine.updateFrameMetrics(frameIndex)
        engine.inferenceCount++
        return composited
    }

    companion object {
        private const val TAG = "LA ZenreVelEngine"
    }
}
