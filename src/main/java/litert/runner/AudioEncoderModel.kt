package litert.runner

import android.content.Context
import android.util.Log
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.ModelSource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.Closeable
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * An audio encoder model that:
 * - Takes audio chunks (4800 samples)
 * - Outputs feature vectors (512-dim)
 */
class AudioEncoderModel(
    internal val model: ModelRunner,
    private val isQuantized: Boolean,
    private val quantInputName: String,
) : Closeable {
    /**
     * Serializes encodeChunk so concurrent callers never share outputBuffer.
     */
    private val mutex = Mutex()

    /** Reusable output buffer: [1, 512] */
    private val outputBuffer = arrayOf(FloatArray(512))

    /** Direct buffers sized for 4800 input and 512 output values of four bytes each. */
    private val int16In: ByteBuffer = ByteBuffer.allocateDirect(4800 * 4).order(ByteOrder.nativeOrder())
    private val int16Out: ByteBuffer = ByteBuffer.allocateDirect(512 * 4).order(ByteOrder.nativeOrder())

    @Volatile
    private var closed = false

    val isClosed: Boolean get() = closed

    /**
     * The accelerator used by this model.
     */
    val accelerator: Accelerator
        get() = model.accelerator

    /**
     * Encode a single audio chunk into a feature vector.
     * Thread-safe with mutex.
     *
     * @param samples PCM audio samples (4800 samples)
     * @return 512-dimension audio feature vector
     */
    suspend fun encodeChunk(samples: FloatArray): FloatArray {
        return mutex.withLock {
            // Any call after close fails with IllegalStateException.
            check(!closed) { "AudioEncoderModel is closed" }
            require(samples.size == 4800) {
                "Audio chunk must have 4800 samples, got ${samples.size}"
            }

            if (isQuantized) {
                val inputs = mapOf(quantInputName to samples)
                val outputs = model.inferMapped(inputs)
                // Returning here leaves the inline withLock block and still releases the mutex.
                // inferMapped hands each output back as a native-order buffer; its floats are read
                // into a new array, so the caller has its own.
                val buffer = (outputs.values.first() as java.nio.ByteBuffer).rewind() as java.nio.ByteBuffer
                return FloatArray(buffer.remaining() / 4).also { buffer.asFloatBuffer().get(it) }
            }

            // Cleared first so values from the previous chunk cannot remain if the runner writes
            // only part of the buffer.
            outputBuffer[0].fill(0f)
            val outputs: Map<String, Any> = mapOf("output" to outputBuffer)
            // Wrapping samples gives a [1, 4800] batch, matching the [1, 512] output layout.
            val inputMap: Map<String, Any> = mapOf("input" to arrayOf(samples))
            model.infer(inputMap, outputs)
            // Copy, because outputBuffer is reused by every call and the next encode would
            // overwrite an array handed out directly.
            return outputBuffer[0].copyOf()
        }
    }

    override fun close() {
        runBlocking {
            mutex.withLock {
                if (!closed) {
                    closed = true
                    model.close()
                }
            }
        }
    }

    companion object {
        /**
         * Load an audio encoder model from [source].
         *
         * The first input tensor spec decides whether the model is treated as quantized.
         */
        suspend fun load(context: Context, source: ModelSource, policy: AcceleratorPolicy): AudioEncoderModel {
            val prepare = prepareModel(
                context,
                source,
                policy,
                if (policy == AcceleratorPolicy.AUTO) {
                    // With AUTO, NPU, GPU and CPU are tried in that order. Any other policy passes
                    // no accelerator list.
                    listOf(Accelerator.NPU, Accelerator.GPU, Accelerator.CPU)
                } else {
                    null
                },
                File(context.cacheDir, "liteavatar_models"),
            )

            // Check audio encoder input/output sizes, looking the tensors up by their known names
            val inputSpec = prepare.tensorSpecs["input"]
                ?: prepare.tensorSpecs["wav"]
                ?: prepare.tensorSpecs["input_0"]

            val outputSpec = prepare.extraMap["output"]
                ?: prepare.extraMap["audio_features"]
                ?: prepare.extraMap["output_0"]

            if (inputSpec != null) {
                // Product of all dimensions, e.g. shape [1, 4800] gives 4800. A mismatch is only
                // logged, and loading continues.
                val inputSize = inputSpec.shape.fold(1) { acc: Int, dim: Int -> acc * dim }
                if (inputSize != 4800) {
                    Log.w("AudioEncoderModel", "Unexpected input size: $inputSize, expected 4800")
                }
            }

            if (outputSpec != null) {
                val outputSize = outputSpec.shape.fold(1) { acc: Int, dim: Int -> acc * dim }
                if (outputSize != 512) {
                    Log.w("AudioEncoderModel", "Unexpected output size: $outputSize, expected 512")
                }
            }

            val firstInput = prepare.getTensorSpecs().firstOrNull()
            // With no first input this is null, which matches none of the types, so the model is
            // treated as not quantized.
            val isQuantized = firstInput?.dataType.let {
                it == TensorType.INT8 || it == TensorType.INT16 || it == TensorType.UINT8
            }
            // Falls back to "input" when the model reports no input spec.
            val quantInputName = firstInput?.name ?: "input"
            if (isQuantized) {
                val dt = firstInput?.dataType
                val scale = firstInput?.quantizationScale
                val zp = firstInput?.quantizationZeroPoint
                Log.i("LA AudioEncoderModel", "Detected quantized model: $dt, scale=$scale, zp=$zp")
            }

            return AudioEncoderModel(
                model = prepare,
                isQuantized = isQuantized,
                quantInputName = quantInputName,
            )
        }
    }
}
