/*
 * Loads a TensorFlow Lite model, chooses a hardware accelerator for it and wraps the interpreter
 * and its tensor metadata in a ModelRunner. prepareModel gets the model bytes from loadModelBuffer
 * and either builds the interpreter on the accelerator the policy forces or tries each remaining
 * accelerator in turn through createInterpreter until one succeeds. Accelerator blacklisting is
 * kept both in memory and in SharedPreferences: the in-memory state is
 * ModelRunner.blacklistedAccelerators together with the blacklistLoaded flag, and loadBlacklist
 * fills it once per process. A probe marker still present at load time counts as a strike, and two
 * strikes blacklist any accelerator other than CPU.
 */
package litert.runner

import android.content.Context
import android.os.Build
import android.util.Log
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.LiteAvatarError
import com.example.liteavatar.api.ModelSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.CompatibilityList
import org.tensorflow.lite.gpu.GpuDelegate
import org.tensorflow.lite.nnapi.NnApiDelegate

private const val TAG = "LiteRTModelRunner"
/**
 * One preferences file holds the blacklist, its stamp, the probe marker, the per-accelerator
 * strike counters and the stored p80 inference times.
 */
private const val PREFS_NAME = "litert_accelerator_prefs"
private const val KEY_PROBE_IN_PROGRESS = "probe_in_progress"
private const val KEY_PROBE_STRIKES = "probe_strikes_"
private const val KEY_BLACKLIST = "blacklisted_accelerators"
private const val KEY_BLACKLIST_STAMP = "blacklist_stamp"
/**
 * A single interrupted probe only logs a warning, and the second one blacklists the accelerator.
 */
private const val PROBE_STRIKES_BEFORE_BLACKLIST = 2

/**
 * Builds interpreter options for exactly one accelerator, creates the interpreter over modelBuffer
 * and records every input and output tensor. Failures with GPU or NPU surface as exceptions, so
 * prepareModel can move on to the next candidate.
 */
fun createInterpreter(
    modelBuffer: ByteBuffer,
    acceleratorType: Accelerator,
    cacheDir: File?,
): ModelRunner {

    val options = Interpreter.Options()
    // The delegates are kept in locals so they can be closed if construction fails; on success
    // they pass to the returned ModelRunner.
    var gpuDelegate: GpuDelegate? = null
    var nnapiDelegate: NnApiDelegate? = null

    when (acceleratorType) {
        Accelerator.CPU -> {
            // CPU with thread count optimization
            options.setNumThreads(4)
            options.setUseXNNPACK(true) // Enable XNNPACK for vectorized operations
            Log.d(TAG, "Using CPU with XNNPACK")
        }

        Accelerator.GPU -> {
            // GPU delegate
            val compatList = CompatibilityList()
            // Checking support first makes an unsupported GPU fail early with a typed error,
            // before any interpreter is built.
            if (compatList.isDelegateSupportedOnThisDevice) {
                val delegateOptions = compatList.bestOptionsForThisDevice
                gpuDelegate = GpuDelegate(delegateOptions)
                options.addDelegate(gpuDelegate)
                Log.d(TAG, "Using GPU delegate")
            } else {
                throw LiteAvatarError.ModelLoadError("GPU delegate not supported on this device")
            }
        }

        Accelerator.NPU -> {
            // NPU via NNAPI delegate on Android
            // NNAPI is the framework that provides access to NPU/DSP accelerators
            val nnapiOptions = NnApiDelegate.Options()
                .setExecutionPreference(
                    NnApiDelegate.Options.EXECUTION_PREFERENCE_FAST_SINGLE_ANSWER
                )
                .setAllowFp16(true)
                .setUseNnapiCpu(false) // Disable CPU fallback in NNAPI

            // With NNAPI's CPU fallback disabled, the delegated ops must run on an NNAPI
            // accelerator device, and allowFp16 lets float32 math run in half precision.
            Log.d(TAG, "Creating NNAPI delegate (useNnapiCpu=false, allowFp16=true)")

            // Try to create NNAPI delegate
            try {
                nnapiDelegate = NnApiDelegate(nnapiOptions)
                options.addDelegate(nnapiDelegate)
                Log.i(TAG, "✓ NNAPI delegate created successfully for NPU acceleration")
            } catch (e: Exception) {
                Log.e(TAG, "✗ Failed to create NNAPI delegate: ${e.message}")
                throw LiteAvatarError.ModelLoadError("NPU (NNAPI) delegate creation failed: ${e.message}")
            }
        }

    }

    // Create cache directory if specified
    if (cacheDir != null && !cacheDir.exists()) {
        cacheDir.mkdirs()
    }

    // Create interpreter with error handling - close delegate if this fails
    val interpreter: Interpreter
    // The delegate is already attached to the options, so delegate failures can also appear here,
    // not only in the delegate constructor.
    try {
        interpreter = Interpreter(modelBuffer, options)
    } catch (e: Exception) {
        // Interpreter creation failed - close the delegate to prevent native thread leak
        gpuDelegate?.close()
        nnapiDelegate?.close()
        // The original exception is rethrown unchanged after the cleanup, and prepareModel's catch
        // receives it as is.
        throw e
    }

    // Extract input tensor info with actual quantization params
    val inputs = mutableMapOf<String, TensorInfo>()
    for (i in 0 until interpreter.inputTensorCount) {
        val tensor = interpreter.getInputTensor(i)
        // Tensors without a name get positional keys such as "input_0". Two tensors with the same
        // name overwrite each other in the map.
        val tensorName = tensor.name() ?: "input_$i"
        val quantParams = tensor.quantizationParams()

        inputs[tensorName] = TensorInfo(
            tensorName,
            tensor.shape(),
            toTensorType(tensor.dataType()),
            quantParams.scale,
            quantParams.zeroPoint
        )

        // A scale of 0 means the tensor is not quantized, so only quantized tensors are logged.
        if (quantParams.scale != 0f) {
            Log.d(
                TAG,
                "Input '$tensorName' quantization: scale=${quantParams.scale}, zp=${quantParams.zeroPoint}"
            )
        }
    }

    // Extract output tensor info with actual quantization params
    val outputs = mutableMapOf<String, TensorInfo>()
    for (i in 0 until interpreter.outputTensorCount) {
        val tensor = interpreter.getOutputTensor(i)
        // Output tensors without a name get keys such as "output_0".
        val tensorName = tensor.name() ?: "output_$i"
        val quantParams = tensor.quantizationParams()

        outputs[tensorName] = TensorInfo(
            tensorName,
            tensor.shape(),
            toTensorType(tensor.dataType()),
            quantParams.scale,
            quantParams.zeroPoint
        )

        if (quantParams.scale != 0f) {
            Log.d(
                TAG,
                "Output '$tensorName' quantization: scale=${quantParams.scale}, zp=${quantParams.zeroPoint}"
            )
        }
    }

    // Input specs go into tensorSpecs and output specs go into extraMap.
    return ModelRunner(
        interpreter = interpreter,
        accelerator = acceleratorType,
        gpuDelegate = gpuDelegate,
        nnApiDelegate = nnapiDelegate,
        tensorSpecs = inputs,
        extraMap = outputs
    )
}

/**
 * Assets and files are memory-mapped read-only, and the mapping stays valid after use closes the
 * stream and descriptor. Raw bytes are copied into a new direct buffer.
 */
fun loadModelBuffer(context: Context, source: ModelSource): ByteBuffer {

    return when (source) {
        is ModelSource.Asset -> {
            // openFd works only for assets stored uncompressed in the APK, and a compressed asset
            // makes it throw.
            val fileDescriptor = context.assets.openFd(source.assetPath)
            fileDescriptor.use {
                FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                    val fileChannel = inputStream.channel

                    // The asset lies inside the APK file, so the map starts at the asset's offset
                    // and covers only its declared length.
                    val startOffset = fileDescriptor.startOffset
                    val declaredLength = fileDescriptor.declaredLength
                    fileChannel.map(
                        FileChannel.MapMode.READ_ONLY,
                        startOffset,
                        declaredLength
                    )
                }
            }
        }

        is ModelSource.File -> {
            val file = File(source.filePath)
            FileInputStream(file).use { inputStream ->
                val fileChannel = inputStream.channel
                // The whole file is mapped from offset 0; a missing file makes FileInputStream
                // throw before the map is made.
                fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            }
        }

        is ModelSource.Bytes -> {
            // The direct buffer uses native byte order, and rewind puts its position back to 0 so
            // the interpreter reads from the first byte.
            val buffer = ByteBuffer.allocateDirect(source.data.size)
            buffer.order(ByteOrder.nativeOrder())
            buffer.put(source.data)
            buffer.rewind()
            buffer
        }
    }
}

/**
 * Removing the marker keeps loadBlacklist, on a later start, from counting this probe as
 * interrupted.
 */
fun clearProbeFlag(context: Context) {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    prefs.edit().remove(KEY_PROBE_IN_PROGRESS).apply()
}

/**
 * Adds a given accelerator to the blacklist.
 */
fun blacklistAccelerator(
    context: Context,
    accelerator: Accelerator,
    reason: String,
) {
    // CPU is the last resort, so it is never blacklisted
    if (accelerator == Accelerator.CPU) {
        Log.w(TAG, "Not blacklisting last-resort $accelerator (reason: $reason)")
        return
    }
    // The accelerator is added to the shared in-memory collection, and then the whole collection
    // is written out by saveBlacklist.
    ModelRunner.blacklistedAccelerators.add(accelerator)
    saveBlacklist(context)
    Log.w(TAG, "Blacklisted accelerator $accelerator (reason: $reason)")
}

/**
 * Checks whether an NNAPI delegate without CPU fallback can be created.
 *
 * Below SDK 29 the check is skipped and NNAPI is reported as usable.
 */
fun isNnApiUsable(): Boolean {
    var usable = true
    try {
        // Q is SDK 29, and on older releases the function returns true without creating any
        // delegate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true
        }

        // Strategy: Try to create a test NNAPI delegate
        // If this succeeds, NNAPI has at least one working device
        val options = NnApiDelegate.Options()
            .setUseNnapiCpu(false)
        try {
            // The test delegate is created with CPU fallback disabled and closed at once; any
            // exception from this marks NNAPI unusable.
            val testDelegate = NnApiDelegate(options)
            testDelegate.close()
        } catch (e: Exception) {
            Log.d(TAG, "NNAPI delegate creation failed (no hardware accelerator): ${e.message}")
            usable = false
        }
    } catch (e: Exception) {
        // This outer catch leaves usable set to true, so an unexpected error during the check
        // counts as usable.
        Log.w(TAG, "Failed to check NNAPI devices: ${e.message}")
    }
    return usable
}

/**
 * Prepares a model to be processed by the given accelerator policy, either using the user's
 * override or determining the appropriate accelerator.
 */
suspend fun prepareModel(
    context: Context,
    source: ModelSource,
    policy: AcceleratorPolicy,
    triedAccelerators: List<Accelerator>? = null,
    cacheDirectory: File?,
): ModelRunner = withContext(Dispatchers.Default) {

    // Load blacklist from storage
    loadBlacklist(context)

    // If user explicitly selected an accelerator, try it directly without probing
    if (policy != AcceleratorPolicy.AUTO) {
        // A forced policy drops its suffix: GPU_ONLY becomes "GPU" and then Accelerator.GPU. Here
        // the blacklist and triedAccelerators are ignored, no other accelerator is tried on
        // failure, and a name with no matching Accelerator makes valueOf throw.
        val present = loadModelBuffer(context, source)
        val userRunner = try {
            createInterpreter(present, Accelerator.valueOf(policy.name.removeSuffix("_ONLY")), cacheDirectory)
        } finally {
            present.clear()
        }
        return@withContext userRunner
    }

    // CPU is the last-resort fallback and is never blacklisted - the app must always
    // be able to run on something
    val remainingAccelerators = Accelerator.entries
        .filter {
            // Candidates keep the declaration order of Accelerator. CPU stays in even when
            // blacklisted but is dropped if already tried, so the list can end up empty and the
            // call then throws. Example: tried=[GPU] and blacklist={NPU} leaves only CPU.
            it !in (triedAccelerators ?: emptyList()) &&
                    (it == Accelerator.CPU || it !in ModelRunner.blacklistedAccelerators)
        }

    // Load with the first accelerator that works
    for (candidate in remainingAccelerators) {
        // Skip NPU if no NNAPI devices available
        if (candidate == Accelerator.NPU && !isNnApiUsable()) {
            Log.i(TAG, "Skipping NPU - NNAPI has no working devices")
            continue
        }

        try {
            // The model buffer is loaded again for each candidate. Exceptions are logged and
            // swallowed so the loop goes on, but Errors are not caught.
            val runner = createInterpreter(loadModelBuffer(context, source), candidate, cacheDirectory)
            return@withContext runner
        } catch (e: Exception) {
            Log.w(TAG, "Failed to create runner for $candidate: ${e.message}")
        }
    }

    // Reached only when every candidate was skipped or failed, or when none was left.
    throw LiteAvatarError.ModelLoadError(
        "Failed to create runner with any accelerator")
}

fun getDeviceTier(context: Context, source: ModelSource, accelerator: Accelerator): DeviceTier? {
    loadBlacklist(context)
    // The key joins the source's hashCode and the accelerator name, such as "12345_GPU". It
    // matches across runs only when that hashCode is stable across runs.
    val key = "${source.hashCode()}_${accelerator.name}"
    val cache = ModelRunner.inferenceP80Cache
    // Cached p80 first, then the value persisted by an earlier run
    val p80: Double? = cache[key] ?: run {
        val stored = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getFloat("inference_p80_$key", -1f)
        if (stored >= 0f) {
            val value = stored.toDouble()
            cache[key] = value
            value
        } else {
            null
        }
    }
    return p80?.let { DeviceTier.fromP80(it) }
}

fun loadBlacklist(context: Context) {
    if (ModelRunner.blacklistLoaded) {
        return
    }
    // The flag is set before any reading, so a load that throws is not retried in this process.
    ModelRunner.blacklistLoaded = true
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // The stamp ties the stored blacklist to the schema, app version and OS build
    val stamp = "2|1.4.0|" + Build.FINGERPRINT
    val storedStamp = prefs.getString(KEY_BLACKLIST_STAMP, null)
    if (storedStamp != stamp) {
        // Only the first group of the stored stamp is compared with the schema "2". For example,
        // "2|1.3.0|other" keeps the blacklist and is restamped, while null or a "1|..." stamp
        // resets everything.
        val sameSchema = storedStamp != null &&
                BlacklistStamp.PATTERN.matchEntire(storedStamp)?.groupValues?.get(1) == "2"
        if (sameSchema) {
            Log.i(TAG, "Accelerator blacklist kept from an app-version stamp - restamping it")
            prefs.edit().putString(KEY_BLACKLIST_STAMP, stamp).apply()
        } else {
            Log.i(TAG, "Accelerator blacklist is from another runtime or OS build - resetting it")
            ModelRunner.blacklistedAccelerators.clear()
            val editor = prefs.edit()
                .remove(KEY_BLACKLIST)
                .remove(KEY_PROBE_IN_PROGRESS)
                .putString(KEY_BLACKLIST_STAMP, stamp)
            // There is one strike key per accelerator, so all of them are found by prefix and
            // removed.
            prefs.all.keys
                .filter { it.startsWith(KEY_PROBE_STRIKES) }
                .forEach { editor.remove(it) }
            editor.apply()
        }
    }

    val storedNames = prefs.getStringSet(KEY_BLACKLIST, emptySet()) ?: emptySet()
    for (name in storedNames) {
        try {
            // Stored names are merged into the in-memory collection; a name with no matching
            // Accelerator is logged and skipped.
            ModelRunner.blacklistedAccelerators.add(Accelerator.valueOf(name))
        } catch (e: Exception) {
            Log.w(TAG, "Unknown accelerator in blacklist: $name")
        }
    }

    // A leftover probe flag means a previous probe was interrupted before it finished
    prefs.getString(KEY_PROBE_IN_PROGRESS, null)?.let { probingName ->
        prefs.edit().remove(KEY_PROBE_IN_PROGRESS).apply()
        // The marker is removed before parsing, so the same interruption is counted only once even
        // if parsing fails.
        val accel = try {
            Accelerator.valueOf(probingName)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to parse accelerator: $probingName")
            return@let
        }
        // Example: strikes go from 0 to 1 and only a warning is logged; the next interrupted start
        // takes them from 1 to 2 and blacklists the accelerator. CPU strikes are counted but never
        // lead to blacklisting.
        val newStrikes = prefs.getInt(probeStrikesKey(accel), 0) + 1
        prefs.edit().putInt(probeStrikesKey(accel), newStrikes).apply()
        if (accel != Accelerator.CPU && newStrikes >= PROBE_STRIKES_BEFORE_BLACKLIST) {
            // A single interrupted probe is tolerated; repeated interruptions blacklist it
            blacklistAccelerator(
                context,
                accel,
                "probe interrupted $newStrikes times",
            )
        } else {
            Log.w(
                TAG,
                "⚠️ Probe of $accel was interrupted " +
                        "($newStrikes/$PROBE_STRIKES_BEFORE_BLACKLIST strikes) - keeping it"
            )
        }
    }

    val blacklist = ModelRunner.blacklistedAccelerators
    if (Accelerator.NPU in blacklist) {
        Log.i(TAG, "NPU is blacklisted from previous failures - will skip unless explicitly requested")
    }
    if (blacklist.isNotEmpty()) {
        Log.i(TAG, "Loaded blacklisted accelerators: $blacklist")
    }
}

fun isBlacklistedByProbeStrikes(context: Context, accelerator: Accelerator): Boolean {
    // Returns true only when the accelerator is in the in-memory blacklist and also has at least
    // two strikes, which tells probe-caused entries apart from those added for other reasons. It
    // gives a correct answer only after loadBlacklist has filled the collection.
    if (accelerator in ModelRunner.blacklistedAccelerators) {
        val strikes = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getInt(probeStrikesKey(accelerator), 0)
        if (accelerator != Accelerator.CPU && strikes >= PROBE_STRIKES_BEFORE_BLACKLIST) {
            return true
        }
    }
    return false
}

fun isGpuSupported(): Boolean {
    return try {
        // Throwable is caught, so Errors as well as exceptions from the compatibility check give
        // false.
        CompatibilityList().isDelegateSupportedOnThisDevice
    } catch (e: Throwable) {
        Log.w(TAG, "GPU compatibility check failed: ${e.javaClass.simpleName}: ${e.message}")
        false
    }
}

fun toTensorType(type: DataType): TensorType {
    // Types are matched by their enum name. Any other type is logged and reported as FLOAT32 in
    // the TensorInfo.
    return when (type.name) {
        "FLOAT16" -> TensorType.FLOAT16
        "FLOAT32" -> TensorType.FLOAT32
        "INT8" -> TensorType.INT8
        "INT16" -> TensorType.INT16
        "INT32" -> TensorType.INT32
        "INT64" -> TensorType.INT64
        "UINT8" -> TensorType.UINT8
        else -> {
            Log.w(TAG, "Unknown tensor type: ${type.name}, defaulting to FLOAT32")
            TensorType.FLOAT32
        }
    }
}

fun saveBlacklist(context: Context) {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val names = ModelRunner.blacklistedAccelerators.map { it.name }.toSet()
    // The stored set is replaced as a whole by the current names, and apply writes it
    // asynchronously.
    prefs.edit().putStringSet(KEY_BLACKLIST, names).apply()
}

fun probeStrikesKey(accelerator: Accelerator): String {
    // For NPU the key is "probe_strikes_NPU".
    return "$KEY_PROBE_STRIKES${accelerator.name}"
}
