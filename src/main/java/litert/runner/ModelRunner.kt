package litert.runner

import android.util.Log
import com.example.liteavatar.api.Accelerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.GpuDelegate
import org.tensorflow.lite.nnapi.NnApiDelegate
import java.io.Closeable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

/**
 * Core wrapper around [Interpreter] that handles inference execution.
 *
 * This class provides a high-level interface for running neural network inference using TensorFlow Lite.
 * It manages the Interpreter lifecycle, delegates (GPU/NNAPI), and tensor mapping.
 *
 * **Important**: This class holds native resources (Interpreter, GPU Delegate). It must be closed
 * using [close] or [use] to prevent native memory leaks.
 */
class ModelRunner(
    private val interpreter: Interpreter,
    val accelerator: Accelerator,
    private val gpuDelegate: GpuDelegate?,
    private val nnApiDelegate: NnApiDelegate?,
    val tensorSpecs: Map<String, TensorInfo>,
    val extraMap: Map<String, TensorInfo>,
) : Closeable {

    /**
     * Get the spec/metadata for the model
     *
     * @return A list of tensor specs
     */
    fun getTensorSpecs(): List<TensorInfo> = tensorSpecs.values.toList()

    /**
     * Serializes infer and inferMapped, so only one of them uses the interpreter at a time.
     */
    private val mutex = Mutex()
    private var closed = false

    /**
     * Run inference on the model.
     *
     * Executes the model's inference operation.
     * This method is thread-safe using a [Mutex], meaning it will suspend if called concurrently
     * until the previous inference completes.
     *
     * @param inputs Map of input tensor names to their data (Direct [ByteBuffer] or generic array).
     * @param outputs Map where output data will be written.
     * @throws IllegalStateException If the runner is closed.
     */
    suspend fun infer(inputs: Map<String, Any>, outputs: Map<String, Any>) {
        mutex.withLock {
            // Checked after the lock is taken, so a call that waited behind another inference
            // still sees a close made in the meantime.
            check(!closed) { "ModelRunner is closed" }

            // The lock stays held while inference runs on Dispatchers.Default, so the next caller
            // waits until it ends.
            withContext(Dispatchers.Default) {
                runInference(inputs, outputs)
            }
        }
    }

    /**
     * Run inference with a map conforming to the model spec
     *
     * @param inputs A map of input tensor names to their values
     * @return A map of output tensor names to their values
     */
    suspend fun inferMapped(inputs: Map<String, Any>): Map<String, Any> = mutex.withLock {
        check(!closed) { "ModelRunner is closed" }

        withContext(Dispatchers.Default) {
            val outputs = mutableMapOf<String, Any>()

            // One direct buffer per output tensor
            for (i in 0 until interpreter.getOutputTensorCount()) {
                val tensor = interpreter.getOutputTensor(i)
                // A tensor with no name is keyed "output_$i". Each buffer holds numBytes in native
                // order, so a float32 tensor of shape [1, 10] gets 40 bytes.
                outputs[tensor.name() ?: "output_$i"] =
                    ByteBuffer.allocateDirect(tensor.numBytes()).order(ByteOrder.nativeOrder())
            }

            // The keys match the output tensor names, so the name search in runInference finds
            // each tensor's own index.
            runInference(inputs, outputs)

            outputs
        }
    }

    /**
     * Releases the resources used by this runner.
     *
     * Any later call to [infer] or [inferMapped] fails.
     */
    override fun close() {
        // The flag makes a second close a no-op. The interpreter is closed before the delegates it
        // was built with.
        runBlocking {
            mutex.withLock {
                if (!closed) {
                    closed = true
                    interpreter.close()
                    gpuDelegate?.close()
                    nnApiDelegate?.close()
                }
            }
        }
    }

    /**
     * Process-wide state shared by runners.
     */
    companion object {
        private const val TAG = "LiteRTModelRunner"

        @JvmField
        val modelsById = mutableMapOf<String, ModelRunner>()

        @JvmField
        val signatureCache = mutableMapOf<Class<*>, Map<String, TensorInfo>>()

        @JvmField
        val pendingKeys = mutableSetOf<String>()

        @JvmField
        var initialized = false

        /** Accelerators that failed before and are skipped; loaded once per process (see loadBlacklist). */
        @JvmField
        val blacklistedAccelerators = mutableSetOf<Accelerator>()

        @JvmField
        var blacklistLoaded = false

        /** Inference p80 in ms by "sourceHash_ACCELERATOR", as getDeviceTier reads it. */
        @JvmField
        val inferenceP80Cache = mutableMapOf<String, Double>()
    }

    private fun runInference(
        inputs: Map<String, Any>,
        outputs: Map<String, Any>
    ) {
        // A single input and a single output are run directly
        if (inputs.size == 1 && outputs.size == 1) {
            // The single value on each side is passed straight through, and map keys are not
            // compared with tensor names.
            interpreter.run(inputs.values.first(), outputs.values.first())
            return
        }

        // Mapped inference
        Log.d(TAG, "runInference: ${inputs.size} inputs, ${outputs.size} outputs")

        // Log the input tensors first
        val inputTensorCount = interpreter.getInputTensorCount()
        for (i in 0 until inputTensorCount) {
            val tensor = interpreter.getInputTensor(i)
            Log.d(TAG, "  Input[$i]: name='${tensor.name()}', shape=${Arrays.toString(tensor.shape())}")
        }

        // Match input names - try exact match first, then fallback to tensor index
        val inputArrayArray = inputTensorCount.let { count ->
            Array(count) { i ->
                val tensor = interpreter.getInputTensor(i)
                // Tensor indices run from 0 until the model's input tensor count, so every model
                // input gets one entry.
                val shape = tensor.shape()
                val inputName = tensor.name() ?: ""
                
                // Try exact key match
                var input = inputs[inputName]
                
                // Try suffix/partial matching
                if (input == null) {
                    // A key matches the whole name ignoring case, or the part before the first "_"
                    // and then ":". For "image_crop:0" that part is "image".
                    input = inputs.entries.find { (key, _) ->
                        inputName.equals(key, ignoreCase = true) ||
                        key.equals(inputName.substringBefore("_").substringBefore(":"), ignoreCase = true)
                    }?.value
                }
                
                // Fallback: use shape-based matching for specific known models
                if (input == null) {
                    // If the named key is absent, this gives null and the error below. The index
                    // fallback follows the map's iteration order.
                    input = when {
                        shape.size == 4 && shape[1] == 224 -> inputs["image_crop"]
                        shape.size == 3 && shape[1] == 16 -> inputs["audio_features"]
                        else -> inputs.values.toList()[i] // Last resort: index-based
                    }
                }
                
                Log.d(TAG, "  Mapped input[$i] '${tensor.name()}' -> ${input?.javaClass?.simpleName}")
                // Throws IllegalStateException when no input could be mapped.
                input ?: error("No input found for tensor ${tensor.name()}")
            }
        }

        // Match output names - interpreter expects Map<Int, Any> with tensor indices
        val outputMapWithIndex = mutableMapOf<Int, Any>()
        outputs.entries.forEachIndexed { position, (name, buffer) ->
            val index = if (interpreter.getOutputTensorCount() == 1) {
                // With one output tensor every entry maps to index 0, and later entries replace
                // earlier ones.
                0
            } else {
                // Find by name or fall back to the entry's position
                val outTensorCount = interpreter.getOutputTensorCount()
                (0 until outTensorCount).firstOrNull { i ->
                    val tensorName = interpreter.getOutputTensor(i).name() ?: ""
                    tensorName == name || tensorName.equals(name, ignoreCase = true)
                } ?: position
            }
            outputMapWithIndex[index] = buffer
            Log.d(TAG, "  Mapped output[$index] for '$name'")
        }

        // Inputs go in tensor index order, and outputs are keyed by tensor index.
        interpreter.runForMultipleInputsOutputs(inputArrayArray, outputMapWithIndex)
        Log.d(TAG, "  Inference completed successfully")
    }
}
