package litert.runner

import android.content.Context
import android.os.Build
import android.util.Log
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.LiteAvatarError
import com.example.liteavatar.api.ModelSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates a model runner for [source], trying the candidate accelerators in order.
 *
 * 1. Resolve the set of candidate accelerators from [policy].
 * 2. Drop [Accelerator.NPU] when NNAPI is unavailable on this device; an NPU-only policy fails instead.
 * 3. Refuse an explicit policy whose accelerator is recorded as having crashed the process, then
 *    filter candidates against the device blacklist.
 * 4. For [AcceleratorPolicy.AUTO], probe each remaining candidate when more than one is left.
 * 5. For explicit policies, re-probe a blacklisted accelerator; a successful probe removes it from
 *    the blacklist.
 * 6. Create the interpreter with each candidate in turn. A candidate that fails is blacklisted,
 *    unless an explicit policy asked for it, and the next one is tried.
 */
internal suspend fun prepareModel(
    context: Context,
    source: ModelSource,
    policy: AcceleratorPolicy,
    preferredAccelerators: List<Accelerator>?,
    externalDir: java.io.File,
): ModelRunner {
    // Read the persisted blacklist up front
    loadBlacklist(context)
    // The buffer is loaded once and reused for every candidate tried below.
    val modelBuffer = loadModelBuffer(context, source)

    val baseCandidates = when (policy) {
        AcceleratorPolicy.NPU_ONLY -> listOf(Accelerator.NPU)
        AcceleratorPolicy.GPU_ONLY -> listOf(Accelerator.GPU)
        AcceleratorPolicy.CPU_ONLY -> listOf(Accelerator.CPU)
        // preferredAccelerators only applies to AUTO; explicit policies ignore it.
        AcceleratorPolicy.AUTO -> preferredAccelerators ?: listOf(
            Accelerator.NPU,
            Accelerator.GPU,
            Accelerator.CPU,
        )
    }

    val candidates = if (Accelerator.NPU in baseCandidates) {
        // From API 35 the NPU is always dropped, whatever the device offers.
        val nnApiAvailable = if (android.os.Build.VERSION.SDK_INT >= 35) {
            Log.d(
                "LiteRTModelRunner",
                "NNAPI unavailable: deprecated from Android 15"
            )
            false
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Without a dedicated NPU device this only logs; NNAPI still counts as
                    // available.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isNnApiUsable()) {
                        Log.d("LiteRTModelRunner", "NNAPI available but no dedicated NPU device found")
                    }
                    true
                } else {
                    Log.d("LiteRTModelRunner", "NNAPI unavailable: Android API < 27")
                    false
                }
            } catch (e: Throwable) {
                Log.d(
                    "LiteRTModelRunner",
                    "NNAPI delegate unavailable: ${e.javaClass.simpleName}: ${e.message}"
                )
                false
            }
        }

        if (nnApiAvailable) {
            baseCandidates
        } else {
            Log.w("LiteRTModelRunner", "NNAPI unavailable on this device; skipping NPU")
            // NPU_ONLY fails here, before the blacklist is consulted.
            if (policy == AcceleratorPolicy.NPU_ONLY) {
                throw LiteAvatarError.ModelLoadError("NNAPI unavailable on this device")
            }
            baseCandidates.filterNot { it == Accelerator.NPU }
        }
    } else {
        baseCandidates
    }

    // Remove blacklisted accelerators from the candidate list, but allow explicit policies to use a blacklisted accelerator
    val explicitPolicyAccelerator = when (policy) {
        AcceleratorPolicy.NPU_ONLY -> Accelerator.NPU
        AcceleratorPolicy.GPU_ONLY -> Accelerator.GPU
        AcceleratorPolicy.CPU_ONLY -> Accelerator.CPU
        AcceleratorPolicy.AUTO -> null
    }

    val isExplicitPolicy = policy != AcceleratorPolicy.AUTO

    // For explicit policies, refuse an accelerator that is recorded as having crashed the process on this device.
    if (isExplicitPolicy && explicitPolicyAccelerator != null &&
        isBlacklistedByProbeStrikes(context, explicitPolicyAccelerator)
    ) {
        throw LiteAvatarError.ModelLoadError(
            "$explicitPolicyAccelerator crashed the process on this device; refusing $policy"
        )
    }

    // Filter out blacklisted accelerators, except the one an explicit policy asks for.
    val blacklistForGating = pendingKeys
    val filteredCandidates = candidates.filter { it !in blacklistForGating || it == explicitPolicyAccelerator }

    // Never empty from here on: if every candidate is blacklisted, or preferredAccelerators was
    // empty, CPU is used, even when the caller's list left it out.
    val effectiveCandidates = if (filteredCandidates.isNotEmpty()) {
        filteredCandidates
    } else {
        // Fallback to CPU if everything is blacklisted
        listOf(Accelerator.CPU)
    }
    // Narrowing is expected under an explicit policy, so only AUTO logs it.
    if (effectiveCandidates != candidates && !isExplicitPolicy) {
        Log.i(
            "LiteRTModelRunner",
            "Blacklist narrowed candidates $candidates -> $effectiveCandidates " + "(blacklisted: ${blacklistForGating})"
        )
    }

    // For explicit policies, log that we're trying a blacklisted accelerator
    if (isExplicitPolicy && explicitPolicyAccelerator != null && explicitPolicyAccelerator in pendingKeys) {
        Log.w(
            "LiteRTModelRunner",
            "⚠️ $explicitPolicyAccelerator is blacklisted, but trying anyway due to explicit policy $policy"
        )
    }

    // For AUTO policy, probe accelerators only when more than one candidate remains.
    var finalCandidates = if (policy == AcceleratorPolicy.AUTO && effectiveCandidates.size > 1) {
        // Probes run one after another, each on the IO dispatcher. A single remaining candidate is
        // not probed, since creating the interpreter tests it anyway.
        val probedCandidates = effectiveCandidates.filter { accelerator ->
            withContext(Dispatchers.IO) { probeAccelerator(context, accelerator, source) }
        }
        if (probedCandidates.isNotEmpty()) {
            Log.i("LiteRTModelRunner", "After probing, will try: $probedCandidates")
            probedCandidates
        } else {
            // If every probe fails, all unprobed candidates are still attempted rather than none.
            effectiveCandidates
        }
    } else {
        effectiveCandidates
    }

    // For explicit policies, re-probe a blacklisted accelerator.
    // If the probe succeeds, remove it from the blacklist.
    if (isExplicitPolicy &&
        explicitPolicyAccelerator != null &&
        explicitPolicyAccelerator in pendingKeys
    ) {
        Log.i("LiteRTModelRunner", "Re-probing $explicitPolicyAccelerator due to explicit policy")
        // The probe runs first; the list and blacklist change only when it succeeds and the
        // accelerator is not already a candidate.
        if (withContext(Dispatchers.IO) { probeAccelerator(context, explicitPolicyAccelerator, source) } &&
            explicitPolicyAccelerator !in finalCandidates
        ) {
            finalCandidates = listOf(explicitPolicyAccelerator)
            pendingKeys.remove(explicitPolicyAccelerator)
            persistBlacklist(context)
            Log.i("LiteRTModelRunner", "✓ $explicitPolicyAccelerator probe succeeded - removed from blacklist")
        }
    }

    var lastError: Exception? = null
    for (accelerator in finalCandidates) {
        try {
            // commit() writes synchronously, so the flag is on disk before native creation starts
            // and stays set if that creation kills the process. CPU creation is not flagged.
            val modelRunner = if (accelerator != Accelerator.CPU) {
                // Record the accelerator being created until creation returns or throws
                context.getSharedPreferences("litert_accelerator_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putString("probe_in_progress", accelerator.name)
                    .commit()
                try {
                    createInterpreter(modelBuffer, accelerator, externalDir)
                } finally {
                    // Runs on success and on exception, so only a process crash leaves the flag
                    // behind.
                    clearProbeFlag(context)
                }
            } else {
                createInterpreter(modelBuffer, accelerator, externalDir)
            }

            // A successful creation removes the accelerator from the blacklist
            if (pendingKeys.contains(accelerator)) {
                pendingKeys.remove(accelerator)
                persistBlacklist(context)
                Log.i("LiteRTModelRunner", "✓ $accelerator succeeded - removed from blacklist")
            }
            // After a successful creation, the probe strike count for this accelerator is reset.
            context.getSharedPreferences("litert_accelerator_prefs", Context.MODE_PRIVATE)
                .edit()
                .remove(probeStrikesKey(accelerator))
                .apply()

            return modelRunner
        } catch (e: Exception) {
            lastError = e
            Log.w("LiteRTModelRunner", "Failed to create interpreter with $accelerator: ${e.message}")

            // An accelerator forced by an explicit policy is not blacklisted on failure.
            if (isExplicitPolicy && accelerator == explicitPolicyAccelerator) {
                continue
            }

            // Otherwise blacklist it and try the next candidate.
            blacklistAccelerator(
                context,
                accelerator,
                "creation failed: ${e.javaClass.simpleName}",
            )
        }
    }

    // finalCandidates is never empty, so reaching this line means every attempt threw and
    // lastError holds the final failure.
    throw LiteAvatarError.ModelLoadError(
        "Failed to load model with any accelerator. Last error: ${lastError?.message}"
    )
}
