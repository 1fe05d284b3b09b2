/*
 * Builds a LiteRtModelRunner by turning an accelerator policy into an ordered list of candidate
 * devices. It then narrows that list by NNAPI availability, recorded crashes, the shared
 * LiteRtModelRunner.blacklist and optional probes, and tries each remaining device until one
 * creates an interpreter. The model is read before any device work, so a read failure stops the
 * load early. State is shared through the blacklist and the "litert_accelerator_prefs"
 * preferences. A marker is written before each non-CPU creation and cleared afterwards, so a
 * native crash leaves it set for a later process to find. A successful creation removes that
 * device from the blacklist.
 */
package litert.loader

import android.content.Context
import android.os.Build
import android.util.Log
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.LiteAvatarError
import com.example.liteavatar.api.ModelSource
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the model into a [LiteRtModelRunner], choosing a device
 * (NPU/GPU/CPU) according to the configured [AcceleratorPolicy].
 */
internal class InterpreterLoader(
    private val context: Context,
    private val modelSource: ModelSource,
    private val policy: AcceleratorPolicy,
    private val requested: List<Accelerator>?,
    private val cacheFile: File?,
) {

    /**
     * Creates the runner (running the device probes on [Dispatchers.Default]).
     * Throws [LiteAvatarError.ModelLoadError] if no device can host the model.
     */
    suspend fun load(): LiteRtModelRunner {
        // Runs before the loop below writes its own probe_in_progress marker, so any marker
        // present here was left by an earlier process.
        AcceleratorProbe.checkPendingProbe(context)

        val modelBuffer = try {
            AcceleratorProbe.readModel(context, modelSource)
        } catch (e: IOException) {
            // Only IOException is wrapped in ModelLoadError; any other exception from reading
            // passes through unchanged.
            throw LiteAvatarError.ModelLoadError("Cannot read model ${modelSource}: ${e.message}")
        }

        // Resolve candidate order from policy.
        var candidates: List<Accelerator> = when (policy) {
            // A non-null requested list is used exactly as given, even if it is empty or omits
            // CPU. An empty list later collapses to the forced CPU fallback.
            AcceleratorPolicy.AUTO -> requested ?: listOf(Accelerator.NPU, Accelerator.GPU, Accelerator.CPU)
            AcceleratorPolicy.NPU_ONLY -> listOf(Accelerator.NPU)
            AcceleratorPolicy.GPU_ONLY -> listOf(Accelerator.GPU)
            AcceleratorPolicy.CPU_ONLY -> listOf(Accelerator.CPU)
        }

        val wantsNpu = candidates.contains(Accelerator.NPU)
        val wantsGpu = candidates.contains(Accelerator.GPU)
        if (wantsNpu) {
            // API 35 and higher counts NNAPI as unavailable without any check. API 27 to 34 counts
            // it as available even when no NPU device is found, which is only logged. Below 27, or
            // when the device check throws, it counts as unavailable.
            val nnapiUnavailable = if (Build.VERSION.SDK_INT >= 35) {
                Log.d("LiteRTModelRunner", "NNAPI unavailable: deprecated from Android 15")
                true
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= 27) {
                        if (Build.VERSION.SDK_INT >= 29 && !AcceleratorProbe.hasNpuDevice()) {
                            Log.d("LiteRTModelRunner", "NNAPI available but no dedicated NPU device found")
                        }
                        false
                    } else {
                        Log.d("LiteRTModelRunner", "NNAPI unavailable: Android API < 27")
                        true
                    }
                } catch (e: Throwable) {
                    Log.d("LiteRTModelRunner", "NNAPI delegate unavailable: ${e.javaClass.simpleName}: ${e.message}")
                    true
                }
            }
            if (nnapiUnavailable) {
                Log.w("LiteRTModelRunner", "NNAPI unavailable on this device; skipping NPU")
                if (policy == AcceleratorPolicy.NPU_ONLY) {
                    // NPU_ONLY has no fallback, so it fails here. AUTO only drops NPU, so [NPU,
                    // GPU, CPU] becomes [GPU, CPU].
                    throw LiteAvatarError.ModelLoadError("NNAPI unavailable on this device")
                }
                candidates = candidates.filter { it != Accelerator.NPU }
            }
        }

        // An explicit (non-AUTO) policy pins a single accelerator.
        val explicit = policy != AcceleratorPolicy.AUTO
        val pinned = when (policy) {
            AcceleratorPolicy.NPU_ONLY -> Accelerator.NPU
            AcceleratorPolicy.GPU_ONLY -> Accelerator.GPU
            AcceleratorPolicy.CPU_ONLY -> Accelerator.CPU
            AcceleratorPolicy.AUTO -> null
        }
        // The pinned accelerator already crashed the process on this device; refuse it.
        if (explicit && pinned != null && AcceleratorProbe.crashedOn(context, pinned)) {
            // Only explicit policies consult the crash record here. AUTO relies on the blacklist
            // and probes instead.
            throw LiteAvatarError.ModelLoadError("$pinned crashed the process on this device; refusing $policy")
        }

        // Filter out blacklisted candidates (except policy-specified devices).
        val blacklist = LiteRtModelRunner.blacklist
        // A blacklisted device survives only when it is the explicitly pinned one. Under AUTO with
        // blacklist {GPU}, [GPU, CPU] becomes [CPU].
        var candidatesToTry = candidates.filter { accelerator ->
            accelerator !in blacklist || (explicit && accelerator == pinned)
        }
        // This happens when every candidate is blacklisted or the requested list was empty. CPU is
        // then used even if it was not requested or is itself blacklisted.
        if (candidatesToTry.isEmpty()) {
            // All were blacklisted — force CPU as last resort.
            candidatesToTry = listOf(Accelerator.CPU)
        }

        // Log when candidates were filtered.
        if (candidatesToTry != candidates && !explicit) {
            Log.i("LiteRTModelRunner", "Blacklist narrowed candidates $candidates -> $candidatesToTry (blacklisted: $blacklist)")
        }
        candidates = candidatesToTry

        // If a pinned device is blacklisted, log a warning (but still try it).
        if (explicit && pinned != null && pinned in blacklist) {
            Log.w("LiteRTModelRunner", "\u26a0\ufe0f $pinned is blacklisted, but trying anyway due to explicit policy $policy")
        }

        // Probe candidates only under AUTO and only when there is more than one to choose from.
        if (!explicit && candidates.size > 1) {
            // Probes run one after another, each moved to Dispatchers.Default. If none passes, the
            // unprobed list is kept and tried anyway rather than failing here.
            val passing = candidates.filter { accelerator ->
                withContext(Dispatchers.Default) {
                    AcceleratorProbe.probe(context, accelerator, modelSource)
                }
            }
            if (passing.isNotEmpty()) {
                Log.i("LiteRTModelRunner", "After probing, will try: $passing")
                candidates = passing
            }
        }

        // Only re-probe a policy-pinned accelerator if it was blacklisted.
        if (explicit && pinned != null && pinned in blacklist) {
            Log.i("LiteRTModelRunner", "Re-probing $pinned due to explicit policy")
            val probeOk = withContext(Dispatchers.Default) {
                AcceleratorProbe.probe(context, pinned, modelSource)
            }
            if (probeOk && pinned !in candidates) {
                candidates = listOf(pinned)
                blacklist.remove(pinned)
                AcceleratorProbe.saveBlacklist(context)
                Log.i("LiteRTModelRunner", "\u2713 $pinned probe succeeded - removed from blacklist")
            }
        }

        var lastError: Exception? = null

        for (accelerator in candidates) {
            try {
                // commit() writes synchronously, so the marker is stored before native delegate
                // creation can take the process down. CPU creation is never marked, so a CPU crash
                // is never recorded this way.
                if (accelerator != Accelerator.CPU) {
                    // Mark the accelerator before native delegate creation so a crash
                    // inside it can be detected after the process restarts.
                    context.getSharedPreferences(
                        "litert_accelerator_prefs",
                        Context.MODE_PRIVATE
                    ).edit().putString(
                        "probe_in_progress",
                        accelerator.name
                    ).commit()
                }
                val interpreter = try {
                    AcceleratorProbe.create(modelBuffer, accelerator, cacheFile)
                } finally {
                    // The finally block clears the marker whether creation returns or throws, so
                    // only a process death leaves it set.
                    if (accelerator != Accelerator.CPU) {
                        AcceleratorProbe.clearProbeFlag(context)
                    }
                }
                // A device that works again is removed from the blacklist, and the change is
                // persisted so later loads stop skipping it.
                if (accelerator in blacklist) {
                    blacklist.remove(accelerator)
                    AcceleratorProbe.saveBlacklist(context)
                    Log.i("LiteRTModelRunner", "\u2713 $accelerator succeeded - removed from blacklist")
                }
                // A successful creation clears this accelerator's late-stage marker.
                context.getSharedPreferences("litert_accelerator_prefs", Context.MODE_PRIVATE)
                    .edit().remove(AcceleratorProbe.lateStageKey(accelerator)).apply()
                // The late-stage key above is removed with apply(), which writes asynchronously,
                // unlike the commit() used for the in-progress marker.
                return interpreter
            } catch (e: Exception) {
                lastError = e
                Log.w("LiteRTModelRunner", "Failed to create interpreter with $accelerator: ${e.message}")
                // Don't blacklist if this was an explicitly overridden policy device.
                if (explicit && accelerator == pinned) continue
                // Every other failure is persisted to the blacklist with the exception class name,
                // so later AUTO loads skip that device. The loop then moves on to the next
                // candidate.
                AcceleratorProbe.addToBlacklist(context, accelerator, "creation failed: ${e.javaClass.simpleName}")
            }
        }

        // Only the last failure's message is reported here; earlier failures appear only in the
        // warning logs.
        throw LiteAvatarError.ModelLoadError("Failed to load model with any accelerator. Last error: ${lastError?.message}")
    }
}
