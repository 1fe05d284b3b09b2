package litert.runner

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Closeable
import java.util.Collections
import litert.runner.TensorType as DataType

/**
 * ZenreVel model generator from composed image and audio features.
 *
 * Supports quantized tensors (INT8/INT16) with automatic dequantization.
 * Tensor specs are looked up once on first use instead of per frame.
 */
class ZenreVelModel(
    internal val session: ModelRunner,
    val size: Int,
) : Closeable {

    private var closed = false
    internal var tensorsLogged = false
    private val mutex = Mutex()

    // Preallocated buffers, reused by every inference
    private val floatOutputBuffer = Array(1) { Array(3) { Array(size) { FloatArray(size) } } }
    /**
     * Every buffer here must match the model's tensor shapes for this size.
     */
    private val byteOutputBuffer = Array(1) { Array(3) { Array(size) { ByteArray(size) } } }
    private val shortOutputBuffer = Array(1) { Array(3) { Array(size) { ShortArray(size) } } }
    private val byteImageBuffer = Array(1) { Array(3) { Array(size) { ByteArray(size) } } }
    private val shortImageBuffer = Array(1) { Array(3) { Array(size) { ShortArray(size) } } }
    private val byteAudioBuffer = Array(1) { Array(16) { ByteArray(512) } }
    private val shortAudioBuffer = Array(1) { Array(16) { ShortArray(512) } }

    // Lazy tensor specs - detect quantization once on first use
    private val audioInputSpec = lazy { session.getTensorSpecs().find { "audio" in it.name.lowercase() } }
    private val imageInputSpec = lazy { session.getTensorSpecs().find { "image" in it.name.lowercase() } }
    /**
     * The model is assumed to have a single output, shaped [1, 3, size, size] to match the
     * buffers.
     */
    private val outputSpec = lazy { session.extraMap.values.firstOrNull() }

    /**
     * Mutex-protected API. Serializes concurrent calls and returns the generated crop as a Bitmap.
     */
    suspend fun zenreVel(image: Bitmap, audioFeatures: FloatArray): Bitmap {
        mutex.withLock {
            // The value-range stats are ignored here, so this path returns the crop without
            // validating it.
            val (pixels) = infer(image, audioFeatures)
            return toBitmap(pixels)
        }
    }

    override fun close() {
        // A second close() does nothing, so the session is closed at most once.
        runBlocking {
            mutex.withLock {
                if (closed) return@withLock
                closed = true
                session.close()
            }
        }
    }

    private var rejectedCount = 0

    /**
     * Mutex-protected API with output validation.
     * Returns null if inference produced garbage (NaN, Inf, or a channel spread below 16).
     */
    suspend fun generateChecked(image: Bitmap, audioFeatures: FloatArray): Bitmap? {
        mutex.withLock {
            val (pixels, stats) = infer(image, audioFeatures)
            val hasNonFinite = stats.hasNonFinite
            val channelRange = stats.maxChannelSpread
            // A spread below 16 means every channel is almost flat within 0..255, such as a
            // uniform grey crop.
            if (hasNonFinite || channelRange < 16f) {
                // The counter is never reset. With the check below, logging happens on rejections
                // 1, 26, 51 and so on.
                rejectedCount++
                // Log only the 1st and every 25th rejection
                if (rejectedCount % 25 == 1) {
                    Log.w("LA ZenreVelModel", "Lip-sync output rejected ($rejectedCount so far): min=${stats.min}, max=${stats.max}, nonFinite=$hasNonFinite, crop=$size")
                }
                return null
            }
            return toBitmap(pixels)
        }
    }

    suspend fun infer(image: Bitmap, audioFeatures: FloatArray): Pair<Array<Array<Array<FloatArray>>>, FloatRange> {
        // close() takes the mutex, so it waits for an inference made through zenreVel or
        // generateChecked to finish.
        check(!closed) { "ZenreVelModel is closed" }

        // Log tensor info on first inference
        if (!tensorsLogged) {
            Log.d("LA ZenreVelModel", "=== ZenreVel Model Tensor Info ===")
            session.getTensorSpecs().forEachIndexed { i, spec ->
                Log.d("LA ZenreVelModel", "  Input[$i] '${spec.name}': shape=${spec.shape.contentToString()}, dtype=${spec.dataType}")
            }
            session.extraMap.values.toList().forEachIndexed { i, spec ->
                Log.d("LA ZenreVelModel", "  Output[$i] '${spec.name}': shape=${spec.shape.contentToString()}, dtype=${spec.dataType}")
            }
            Log.d("LA ZenreVelModel", "=================================")
            tensorsLogged = true
        }

        // Image tensor: NCHW format [1, 3, H, W]
        // Resize to [H, W] then split the pixels into [C, H, W] with RGB channel order
        val tensorImage = Array(1) { Array(3) { Array(size) { FloatArray(size) } } }
        val platformImage = if (image.width != size || image.height != size) {
            Bitmap.createScaledBitmap(image, size, size, true)
        } else image
        val pixels = IntArray(size * size)
        platformImage.getPixels(pixels, 0, size, 0, 0, size, size)

        for (y in 0 until size) {
            for (x in 0 until size) {
                // getPixels writes row-major with stride size, so (x, y) is at y * size + x.
                val pixel = pixels[y * size + x]
                // RGB order: R=channel0, G=channel1, B=channel2
                tensorImage[0][0][y][x] = ((pixel shr 16) and 0xFF).toFloat() // R
                tensorImage[0][1][y][x] = ((pixel shr 8) and 0xFF).toFloat()  // G
                tensorImage[0][2][y][x] = (pixel and 0xFF).toFloat()          // B
            }
        }
        // Only the scaled copy is recycled. The caller's bitmap is never recycled here.
        if (platformImage !== image) platformImage.recycle()

        // Audio tensor: [1, 16, 512] reshaped from 8192 elements
        require(audioFeatures.size == 8192) { "Audio features must have 8192 elements" }
        // Row i takes elements i*512 until (i+1)*512, so element 1000 lands in row 1, column 488.
        val tensorAudio = Array(1) { Array(16) { i -> audioFeatures.copyOfRange(i * 512, (i + 1) * 512) } }

        Log.d("LA ZenreVelModel", "generateFromBitmap: image=${image.width}x${image.height}, audioFeatures=${audioFeatures.size}")
        // These keys must match the names runInference looks up.
        val output = runInference(mapOf("image_crop" to tensorImage, "audio_features" to tensorAudio))

        // Compute value range for validation
        var minVal = Float.POSITIVE_INFINITY
        var maxVal = Float.NEGATIVE_INFINITY
        var hasNonFinite = false
        var maxChannelSpread = 0f
        for (c in 0 until 3) {
            var channelMin = Float.POSITIVE_INFINITY
            var channelMax = Float.NEGATIVE_INFINITY
            for (y in 0 until size) for (x in 0 until size) {
                val v = output[0][c][y][x]
                if (v.isFinite()) {
                    if (v < minVal) minVal = v
                    if (v > maxVal) maxVal = v
                    // Clamping first means values far outside 0..255 cannot widen the spread. Only
                    // the range that will actually be drawn counts.
                    val cv = v.coerceIn(0f, 255f)
                    if (cv < channelMin) channelMin = cv
                    if (cv > channelMax) channelMax = cv
                } else {
                    hasNonFinite = true
                }
            }
            // If channel has no finite pixels, channelMin > channelMax; skip to avoid negative range
            if (channelMin <= channelMax) {
                val range = channelMax - channelMin
                if (range > maxChannelSpread) maxChannelSpread = range
            }
        }
        // If all values were non-finite, minVal = +Inf, maxVal = -Inf (guaranteed to trigger rejection)
        if (minVal > maxVal) { minVal = Float.NaN; maxVal = Float.NaN; hasNonFinite = true }
        Log.d("LA ZenreVelModel", "Output value range: min=$minVal, max=$maxVal")

        return Pair(output, FloatRange(minVal, maxVal, hasNonFinite, maxChannelSpread))
    }

    /**
     * Quantizes the float inputs if the model expects INT8/INT16, runs the model and
     * returns the (dequantized) output in the preallocated float buffer.
     */
    suspend fun runInference(inputs: Map<String, Any>): Array<Array<Array<FloatArray>>> {
        // On the float path the caller's keys ("image_crop", "audio_features") go to the runner as
        // they are. The quantized paths rename the feeds to the spec names.
        var feeds = inputs
        val outSpec = outputSpec.value
        val imageSpec = imageInputSpec.value
        val audioSpec = audioInputSpec.value

        // Default to float32 if specs unknown
        val inputQuantType = imageSpec?.dataType ?: DataType.FLOAT32
        val outputQuantType = outSpec?.dataType ?: DataType.FLOAT32
        Log.d("LA ZenreVelModel", "Running inference: input=$inputQuantType, output=$outputQuantType")

        @Suppress("UNCHECKED_CAST")
        val imageData = inputs["image_crop"] as Array<Array<Array<FloatArray>>>
        @Suppress("UNCHECKED_CAST")
        val audioData = inputs["audio_features"] as Array<Array<FloatArray>>

        // Only the image spec sets the input type. The audio tensor is assumed to use the same
        // type, and its spec must exist, or the !! below throws.
        when (inputQuantType) {
            DataType.INT8 -> {
                val imageScale = imageSpec!!.quantizationScale
                val imageZp = imageSpec.quantizationZeroPoint

                // Reuse preallocated buffer: quantize image
                for (c in 0 until 3) for (y in 0 until size) for (x in 0 until size) {
                    // Quantize as value / scale + zeroPoint, truncated toward zero and clamped to
                    // the byte range. With scale 1.0 and zeroPoint -128, pixel 200 becomes 72 and
                    // 255 becomes 127.
                    byteImageBuffer[0][c][y][x] = (imageData[0][c][y][x] / imageScale + imageZp).toInt()
                        .coerceIn(Byte.MIN_VALUE.toInt(), Byte.MAX_VALUE.toInt()).toByte()
                }

                val audioScale = audioSpec!!.quantizationScale
                val audioZp = audioSpec.quantizationZeroPoint

                // Reuse preallocated buffer: quantize audio
                for (i in 0 until 16) for (j in 0 until 512) {
                    byteAudioBuffer[0][i][j] = (audioData[0][i][j] / audioScale + audioZp).toInt()
                        .coerceIn(Byte.MIN_VALUE.toInt(), Byte.MAX_VALUE.toInt()).toByte()
                }

                feeds = mapOf(
                    imageSpec.name to byteImageBuffer,
                    audioSpec.name to byteAudioBuffer,
                )
            }

            DataType.INT16 -> {
                val imageScale = imageSpec!!.quantizationScale
                val imageZp = imageSpec.quantizationZeroPoint

                // Reuse preallocated buffer: quantize image to int16
                for (c in 0 until 3) for (y in 0 until size) for (x in 0 until size) {
                    shortImageBuffer[0][c][y][x] = (imageData[0][c][y][x] / imageScale + imageZp).toInt()
                        .coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
                }

                val audioScale = audioSpec!!.quantizationScale
                val audioZp = audioSpec.quantizationZeroPoint

                // Reuse preallocated buffer: quantize audio to int16
                for (i in 0 until 16) for (j in 0 until 512) {
                    shortAudioBuffer[0][i][j] = (audioData[0][i][j] / audioScale + audioZp).toInt()
                        .coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort()
                }

                feeds = mapOf(
                    imageSpec.name to shortImageBuffer,
                    audioSpec.name to shortAudioBuffer,
                )
            }

            else -> {}
        }

        when (outputQuantType) {
            DataType.INT8 -> {
                session.infer(feeds, Collections.singletonMap(outSpec!!.name, byteOutputBuffer))

                val scale = outSpec.quantizationScale
                val zeroPoint = outSpec.quantizationZeroPoint
                for (c in 0 until 3) for (y in 0 until size) for (x in 0 until size) {
                    // Dequantize as (q - zeroPoint) * scale. With zeroPoint -128 and scale 1.0, q
                    // = 127 gives 255f.
                    floatOutputBuffer[0][c][y][x] = (byteOutputBuffer[0][c][y][x] - zeroPoint) * scale
                }
            }

            DataType.INT16 -> {
                session.infer(feeds, Collections.singletonMap(outSpec!!.name, shortOutputBuffer))

                val scale = outSpec.quantizationScale
                val zeroPoint = outSpec.quantizationZeroPoint
                for (c in 0 until 3) for (y in 0 until size) for (x in 0 until size) {
                    floatOutputBuffer[0][c][y][x] = (shortOutputBuffer[0][c][y][x] - zeroPoint) * scale
                }
            }

            else -> {
                // Clear the preallocated buffer before the runner writes into it
                for (c in 0 until 3) for (y in 0 until size) for (x in 0 until size) {
                    // A runner that writes only part of the tensor leaves zeros here, not the
                    // previous frame.
                    floatOutputBuffer[0][c][y][x] = 0f
                }

                session.infer(
                    feeds,
                    Collections.singletonMap(outSpec?.name ?: "generated_crop", floatOutputBuffer),
                )
            }
        }

        // This is the shared preallocated buffer, so the next call overwrites it. zenreVel and
        // generateChecked finish reading it before releasing the mutex; any other caller must copy
        // or convert it before inferring again.
        return floatOutputBuffer
    }

    /**
     * Convert pixel array to Bitmap.
     */
    fun toBitmap(pixels: Array<Array<Array<FloatArray>>>): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val colors = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                // coerceIn keeps NaN as NaN, and NaN.toInt() is 0, so a non-finite value draws as
                // black in that channel.
                val r = pixels[0][0][y][x].coerceIn(0f, 255f).toInt()
                val g = pixels[0][1][y][x].coerceIn(0f, 255f).toInt()
                val b = pixels[0][2][y][x].coerceIn(0f, 255f).toInt()
                // Alpha is always forced to opaque.
                val argb = 0xFF000000.toInt() or (r shl 16) or (g shl 8) or b
                colors[y * size + x] = argb
            }
        }
        bitmap.setPixels(colors, 0, size, 0, 0, size, size)
        return bitmap
    }

    companion object
}
