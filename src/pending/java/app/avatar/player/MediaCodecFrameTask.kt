package app.avatar.player

import android.os.SystemClock
import android.util.Log
import imaging.YuvImages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * Waits until the frame's presentation time, converts the decoded frame to a bitmap,
 * runs it through the renderer and hands the result to the frame callback.
 */
internal fun MediaCodecVideoPlayer.frameTask(
    targetTimeNs: Long,
    frameData: ByteArray,
    width: Int,
    height: Int
): suspend CoroutineScope.() -> Unit = {
    try {
        val waitNs = targetTimeNs - frameOffsetUs * 1000L + startNanos - SystemClock.elapsedRealtimeNanos()
        // Frames that are already due or late are processed immediately.
        if (waitNs > 0L) {
            // delay takes milliseconds, and the division truncates, so 16,999,999 ns waits 16 ms.
            delay(waitNs / 1000000)
        }
        val bitmap = YuvImages.toBitmap(frameData, width, height)
        // A failed conversion drops the frame without updating position or frame index.
        if (bitmap != null) {
            // Update position and frame information
            val posMs = targetTimeNs / 1000000
            positionMs.value = posMs
            // Same 25 fps mapping as the TextureView player. 2000 ms gives frame 50.
            val currentFrame = (posMs * 25 / 1000.0).roundToInt()
            frameIndex.value = currentFrame
            // Process frame
            val result = renderer.processFrame(bitmap, currentFrame, posMs)
            frameCallback?.invoke(result, currentFrame)
            // Clean up if renderer returned a different bitmap
            if (result !== bitmap) {
                bitmap.recycle()
            }
        }
    } catch (e: Exception) {
        Log.e("LA MediaCodecVideoPlayer", "Frame processing error", e)
    } finally {
        // This runs on every exit path, including errors and cancellation, so pendingCount always
        // drops once per task.
        pendingCount.decrementAndGet()
    }
}
