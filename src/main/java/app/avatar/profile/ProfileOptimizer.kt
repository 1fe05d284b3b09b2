package app.avatar.profile

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.example.liteavatar.api.Accelerator
import com.example.liteavatar.api.AcceleratorPolicy
import com.example.liteavatar.api.DeviceTier
import com.example.liteavatar.api.ZenreVelConfiguration
import com.example.liteavatar.api.ModelId
import com.example.liteavatar.api.ModelSource
import com.example.liteavatar.api.PrewarmResult
import com.example.liteavatar.api.PrewarmStrategy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import litert.runner.ModelRunner
import litert.runner.isGpuSupported
import litert.runner.loadBlacklist

/**
 * Decides which hardware accelerators and models to use for the audio encoder and lip-sync
 * stages on the current device, and caches the chosen profile in shared preferences.
 *
 * Accelerators are probed first; only the probes close to the fastest one per model are
 * measured in full, and the best measured results form the saved profile.
 */
class ProfileOptimizer(val context: Context) {
    /**
     * Opened lazily on first use, so constructing the optimizer touches no storage. Every load,
     * save and clear in this class goes through this one preferences file, so the clear in
     * resolveConfiguration drops the profiles of every model, including the legacy keys, not just
     * the one being resolved.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("liteavatar_benchmark_profiles", Context.MODE_PRIVATE)
    }

    companion object {
        private const val TAG = "LiteAvatarPerf"

        /** Resolve default asset filenames for [modelId], falling back to the first asset. */
        fun defaultAssetPair(modelId: ModelId): Pair<String, String> {
            // Each asset is a filename paired with its crop size. When no 224 or 128 entry exists,
            // the first asset fills that slot; for example, assets [(x, 128)] give x for both. An
            // empty asset list makes first() throw NoSuchElementException.
            val inferenceAssets = modelId.zenreVelAssets()
            val a224 = inferenceAssets.firstOrNull { it.second == 224 }?.first
                ?: inferenceAssets.first().first
            val a128 = inferenceAssets.firstOrNull { it.second == 128 }?.first
                ?: inferenceAssets.first().first
            return a224 to a128
        }

        fun pickFastest(results: List<BenchmarkResult>): Pair<Accelerator, BenchmarkResult?> {
            // With nothing measured, the caller gets CPU and a null result, so every caller has to
            // handle the null rather than assume a measurement exists.
            if (results.isEmpty()) return Accelerator.CPU to null
            // If multiple accelerators render in real-time, prefer lowest latency.
            // Otherwise, we just pick the fastest one available.
            val targetP80 = DeviceTier.A.maxP80Ms
            val realtime = results.filter { it.p80Ms <= targetP80 }
            // The non-null assertion holds because results is non-empty at this point, so
            // minByOrNull finds an element from either the realtime subset or the full list.
            val best = (realtime.ifEmpty { results }).minByOrNull { it.p80Ms }!!
            return best.accelerator to best
        }

        /**
         * Given probe results grouped per model, keep every result whose median is within twice
         * the fastest median of its model.
         */
        fun keepNearFastest(
            probes: List<Triple<String, Accelerator, BenchmarkResult>>,
        ): List<Triple<String, Accelerator, BenchmarkResult>> {
            // Groups are keyed by filename, so accelerators compete only against others running
            // the same model. Output keeps the first-seen order of filenames and each group's
            // original order.
            if (probes.isEmpty()) return emptyList()
            val out = mutableListOf<Triple<String, Accelerator, BenchmarkResult>>()
            for ((_, group) in probes.groupBy { it.first }) {
                val fastest = group.minOf { it.third.medianMs }
                // Worked example: medians of 10, 18 and 25 ms for one file give a threshold of 20,
                // so the 10 and 18 ms entries become finalists and the 25 ms entry is dropped.
                val threshold = fastest * 2.0
                val usable = group.filter { it.third.medianMs <= threshold }
                // When no entry passes the threshold, only the single fastest entry of the group
                // is kept, so each file that produced a probe keeps at least one finalist.
                if (usable.isEmpty()) {
                    out.add(group.minBy { it.third.medianMs })
                } else {
                    out.addAll(usable)
                }
            }
            return out
        }

        /**
         * The when is exhaustive over Accelerator, so adding an accelerator value requires a
         * branch here. It never yields AUTO, which keeps benchmark runs pinned to one accelerator.
         */
        fun toPolicy(accelerator: Accelerator): AcceleratorPolicy = when (accelerator) {
            Accelerator.CPU -> AcceleratorPolicy.CPU_ONLY
            Accelerator.GPU -> AcceleratorPolicy.GPU_ONLY
            Accelerator.NPU -> AcceleratorPolicy.NPU_ONLY
        }

        /**
         * Lazy acceptance limits in milliseconds, used by benchmarkLazy to accept the first
         * successful probe without ranking the rest: audio needs median ≤ 20 and p80 ≤ 40, and
         * lip-sync needs median ≤ 30.
         */
        internal const val LAZY_AUDIO_MEDIAN_MS = 20.0
        internal const val LAZY_AUDIO_P80_MS = 40.0
        internal const val LAZY_ZENREVEL_MEDIAN_MS = 30.0
    }

    /**
     * Fills in per-stage policies, sources and tier by trying, in order, the multi-variant cache,
     * the legacy per-precision keys, a quick full benchmark, and finally AUTO. Each step returns
     * as soon as it yields a result. Explicit per-stage settings from config always override what
     * the profile suggests.
     */
    suspend fun resolveConfiguration(config: ZenreVelConfiguration): ZenreVelConfiguration {
        // Any global policy other than AUTO pins every stage, so no per-stage resolution runs.
        if (config.acceleratorPolicy != AcceleratorPolicy.AUTO) {
            Log.d(
                TAG,
                "Skipping benchmark profile: global policy is ${config.acceleratorPolicy}"
            )
            return config
        }

        // A null or AUTO stage policy counts as not explicit and is filled from the profile.
        val audioPolicyExplicit =
            config.audioEncoderPolicy != null &&
                config.audioEncoderPolicy != AcceleratorPolicy.AUTO
        val zenreVelPolicyExplicit =
            config.zenreVelPolicy != null &&
                config.zenreVelPolicy != AcceleratorPolicy.AUTO
        val sourceFullyExplicit = config.customAudioEncoderSource != null && config.customZenreVelModelSource != null
        // All three conditions must hold to skip. For example, explicit audio and lip-sync
        // policies with no custom lip-sync source still go on, so the missing source can come from
        // a profile.
        if (audioPolicyExplicit && zenreVelPolicyExplicit && sourceFullyExplicit) {
            Log.d(TAG, "Skipping benchmark profile: all policies and sources explicitly set")
            return config
        }

        // This cache is keyed by model name only, while the legacy lookup below also includes
        // precision.
        val multiProfile = loadMultivariantProfile(config.modelId.name)
        if (multiProfile != null) {
            val prewarm = multiProfile.toPrewarmResult()
            val audioModel = prewarm.audioEncoderModel
            val zenreVelModel = prewarm.zenreVelModel
            // assetExists is false for empty names. A cached profile whose filenames were stored
            // as blank, or whose files are no longer in the APK assets, counts as stale.
            if (assetExists(audioModel) && assetExists(zenreVelModel)) {
                var audioPolicy = toPolicy(prewarm.audioEncoderAccelerator)
                var zenreVelPolicy = toPolicy(prewarm.zenreVelAccelerator)
                audioPolicy =
                    if (audioPolicyExplicit) {
                        config.audioEncoderPolicy!!
                    } else {
                        audioPolicy
                    }
                zenreVelPolicy =
                    if (zenreVelPolicyExplicit) {
                        config.zenreVelPolicy!!
                    } else {
                        zenreVelPolicy
                    }
                // A custom source always wins. Otherwise the cached filename becomes an asset
                // source, or null when the filename is blank.
                val audioSource = config.customAudioEncoderSource ?: if (audioModel.isNotEmpty()) ModelSource.Asset(audioModel) else null
                val zenreVelSource = config.customZenreVelModelSource ?: if (zenreVelModel.isNotEmpty()) ModelSource.Asset(zenreVelModel) else null
                // A forced tier wins. A NO_BENCHMARK profile, such as the one from defaultProfile,
                // contributes no tier, so the tier can stay null here.
                var tier = config.forcedDeviceTier
                if (tier == null && prewarm.profileSource != PrewarmStrategy.NO_BENCHMARK) {
                    tier = prewarm.deviceTier
                }
                Log.i(TAG, "Using multi-variant profile: Audio=$audioPolicy (${prewarm.audioEncoderAccelerator}, model=$audioModel), ZenreVel=$zenreVelPolicy (${prewarm.zenreVelAccelerator}, model=$zenreVelModel, ${prewarm.zenreVelCropSize}px), Tier=$tier")
                return config.copy(audioEncoderPolicy = audioPolicy, zenreVelPolicy = zenreVelPolicy, customAudioEncoderSource = audioSource, customZenreVelModelSource = zenreVelSource, forcedDeviceTier = tier)
            } else {
                Log.w(TAG, "Cached profile references missing assets (audio='$audioModel' exists=${assetExists(audioModel)}, zenreVel='$zenreVelModel' exists=${assetExists(zenreVelModel)}) — clearing stale cache and re-benchmarking")
                // Clearing everything also removes the legacy keys, so the legacy lookup below
                // finds nothing and resolution moves on to the quick benchmark.
                prefs.edit().clear().apply()
                Log.i(TAG, "Cleared all benchmark profiles")
            }
        }

        val key = "profile_${config.modelId.name}_${config.precision.name}"
        // A missing or unparseable accelerator string for either stage makes the whole legacy
        // profile null through return@let null.
        val legacyProfile =
            prefs.getString("${key}_bestAudioAccelerator", null)?.let { audioStr ->
                val zenreVelStr = prefs.getString("${key}_bestZenreVelAccelerator", null) ?: return@let null
                val audio = runCatching { Accelerator.valueOf(audioStr) }.getOrNull() ?: return@let null
                val zenreVel = runCatching { Accelerator.valueOf(zenreVelStr) }.getOrNull() ?: return@let null
                // The p80 defaults to 0 when absent. The tier falls back to DeviceTier.fromP80 of
                // this value only when the stored tier is missing or not a valid enum name.
                val lipP80 = prefs.getFloat("${key}_zenreVelP80Ms", 0f).toDouble()
                val tier =
                    prefs
                        .getString("${key}_deviceTier", null)
                        ?.let { runCatching { DeviceTier.valueOf(it) }.getOrNull() }
                        ?: DeviceTier.fromP80(lipP80)
                // Positional order: audio accelerator, audio p80, audio load time, lip-sync
                // accelerator, lip-sync p80, lip-sync load time, tier.
                AcceleratorProfile(
                    audio,
                    prefs.getFloat("${key}_audioP80Ms", 0f).toDouble(),
                    prefs.getLong("${key}_audioLoadMs", 0L),
                    zenreVel,
                    lipP80,
                    prefs.getLong("${key}_zenreVelLoadMs", 0L),
                    tier,
                )
            }

        // The legacy path sets only policies and tier. Model sources stay as configured, unlike
        // the multi-variant and quick-benchmark paths.
        if (legacyProfile != null) {
            val profile = legacyProfile
            var audioPolicy = toPolicy(profile.audioEncoderAccelerator)
            var zenreVelPolicy = toPolicy(profile.zenreVelAccelerator)
            audioPolicy = if (audioPolicyExplicit) config.audioEncoderPolicy!! else audioPolicy
            zenreVelPolicy = if (zenreVelPolicyExplicit) config.zenreVelPolicy!! else zenreVelPolicy
            var tier = config.forcedDeviceTier
            // Unlike the multi-variant path, the stored tier is used regardless of how the profile
            // was produced.
            if (tier == null) tier = profile.deviceTier
            Log.i(TAG, "Using legacy profile: Audio=$audioPolicy (benchmark=${profile.audioEncoderAccelerator}), ZenreVel=$zenreVelPolicy (benchmark=${profile.zenreVelAccelerator}), Tier=$tier")
            return config.copy(audioEncoderPolicy = audioPolicy, zenreVelPolicy = zenreVelPolicy, forcedDeviceTier = tier)
        }

        Log.i(TAG, "No benchmark profile found - running quick inline benchmark...")
        // Records a non-cancellation failure so the log below can tell a thrown exception apart
        // from a null result.
        var benchmarkError: Exception? = null
        try {
            // quickBenchmark runs benchmarkFull, which saves a multi-variant profile, so the next
            // call resolves from the cache at the top instead of benchmarking again.
            val quickPrewarm = quickBenchmark(config.modelId)
            if (quickPrewarm != null) {
                var audioPolicy = toPolicy(quickPrewarm.audioEncoderAccelerator)
                var zenreVelPolicy = toPolicy(quickPrewarm.zenreVelAccelerator)
                audioPolicy =
                    if (audioPolicyExplicit) {
                        config.audioEncoderPolicy!!
                    } else {
                        audioPolicy
                    }
                zenreVelPolicy =
                    if (zenreVelPolicyExplicit) {
                        config.zenreVelPolicy!!
                    } else {
                        zenreVelPolicy
                    }
                val audioSource = config.customAudioEncoderSource ?: if (quickPrewarm.audioEncoderModel.isNotEmpty()) ModelSource.Asset(quickPrewarm.audioEncoderModel) else null
                val zenreVelSource = config.customZenreVelModelSource ?: if (quickPrewarm.zenreVelModel.isNotEmpty()) ModelSource.Asset(quickPrewarm.zenreVelModel) else null
                var tier = config.forcedDeviceTier
                if (tier == null) tier = quickPrewarm.deviceTier
                Log.i(TAG, "Quick benchmark: Audio=$audioPolicy (${quickPrewarm.audioEncoderModel}), ZenreVel=$zenreVelPolicy (${quickPrewarm.zenreVelModel}, ${quickPrewarm.zenreVelCropSize}px), Tier=$tier")
                return config.copy(audioEncoderPolicy = audioPolicy, zenreVelPolicy = zenreVelPolicy, customAudioEncoderSource = audioSource, customZenreVelModelSource = zenreVelSource, forcedDeviceTier = tier)
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            benchmarkError = cause
        }

        if (benchmarkError != null) {
            Log.w(TAG, "Quick benchmark exception: ${benchmarkError.message}")
        } else {
            Log.i(TAG, "Quick benchmark failed - using AUTO with dynamic probing")
        }
        // Explicit stage policies survive. The other stages are left on AUTO, and sources and tier
        // are not changed.
        val fallbackAudio = if (audioPolicyExplicit) config.audioEncoderPolicy!! else AcceleratorPolicy.AUTO
        val fallbackZenreVel = if (zenreVelPolicyExplicit) config.zenreVelPolicy!! else AcceleratorPolicy.AUTO
        return config.copy(
            audioEncoderPolicy = fallbackAudio,
            zenreVelPolicy = fallbackZenreVel,
        )
    }

    /** Returns true if the asset file exists and can be opened for reading. */
    fun assetExists(name: String): Boolean {
        // Empty names are rejected without touching the asset manager. Otherwise the asset is
        // opened and closed at once, and any exception, including a missing file, yields false.
        if (name.isEmpty()) return false
        return try {
            context.assets.open(name).close()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Probes candidates in a fixed preference order and stops each stage at the first accepted
     * result, so fewer runs happen than in benchmarkFull. It then builds a LAZY profile from those
     * probes plus fallback values and caches it only when both stages produced at least one probe.
     */
    suspend fun benchmarkLazy(modelId: ModelId, onProgress: ((String) -> Unit)?): PrewarmResult {
        val engine = BenchmarkFactory(context)

        val (defaultCrop224, defaultCrop128) = defaultAssetPair(modelId)

        onProgress?.invoke("Probing accelerators...")
        // Audio files are sorted by filename length, shortest first. The candidate order is every
        // file on CPU, then every file on GPU, then on NPU; for example, files [a, bb] give (a,
        // CPU), (bb, CPU), (a, GPU), (bb, GPU), (a, NPU), (bb, NPU).
        val refAudio = modelId.audioEncoderAssets().sortedWith { a, b -> a.length.compareTo(b.length) }
        val audioOrder = listOf(Accelerator.CPU, Accelerator.GPU, Accelerator.NPU)
        val audioCandidates = audioOrder.flatMap { accelerator ->
            refAudio.map { asset -> asset to accelerator }
        }
        // Probes that throw return null and are skipped; probing continues until
        // isLazyAudioAccepted returns true or the candidates run out.
        val allAudioProbes = probeUntilAccepted(
            candidates = audioCandidates,
            shouldStop = BenchmarkReporter::isLazyAudioAccepted,
        ) { asset, accelerator -> probeAudio(engine, asset, accelerator) }

        // Lip-sync order: 224 on GPU, 224 on CPU, 128 on GPU, 128 on CPU, then 224 and 128 on NPU.
        // When both defaults are the same file, that file is probed twice per accelerator.
        val zenreVelAssets = listOf(defaultCrop224, defaultCrop128)
        val zenreVelCandidates = zenreVelAssets.flatMap { asset ->
            listOf(asset to Accelerator.GPU, asset to Accelerator.CPU)
        } + listOf(defaultCrop224 to Accelerator.NPU, defaultCrop128 to Accelerator.NPU)
        val allZenreVelProbes = probeUntilAccepted(
            candidates = zenreVelCandidates,
            shouldStop = BenchmarkReporter::isLazyZenreVelAccepted,
        ) { asset, accelerator -> probeZenreVel(engine, asset, accelerator) }

        // These are the first successful probes in candidate order, which is the order
        // probeUntilAccepted keeps.
        val bestAudioProbe = allAudioProbes.firstOrNull()
        val bestLipAspectProbe = allZenreVelProbes.firstOrNull()

        // The first audio probe is kept only if its median is ≤ 20 and its p80 is ≤ 40 ms;
        // otherwise the probe with the lowest p80 is used. For example, a first probe with median
        // 25 and p80 35 fails the median check, so the lowest-p80 probe wins. The value is null
        // only when no probe loaded.
        val bestAudio = bestAudioProbe
            ?.takeIf { it.third.medianMs <= LAZY_AUDIO_MEDIAN_MS && it.third.p80Ms <= LAZY_AUDIO_P80_MS }
            ?: allAudioProbes.minByOrNull { it.third.p80Ms }

        // There is no fallback here: bestLip stays null unless the first lip-sync probe meets the
        // 30 ms median and the tier-A p80 limit.
        val bestLip = bestLipAspectProbe
            ?.takeIf {
                it.third.medianMs <= LAZY_ZENREVEL_MEDIAN_MS &&
                    it.third.p80Ms <= DeviceTier.A.maxP80Ms
            }

        val lipProfile224 = BenchmarkReporter.findBestResult(224, defaultCrop224, allZenreVelProbes, bestLip)
            ?: VariantProfile(224, defaultCrop224, Accelerator.CPU, 50.0, 0L, DeviceTier.fromP80(50.0))
        val lipProfile128 = BenchmarkReporter.findBestResult(128, defaultCrop128, allZenreVelProbes, bestLip)
            ?: VariantProfile(128, defaultCrop128, lipProfile224.bestAccelerator, lipProfile224.p80Ms, lipProfile224.loadTimeMs, lipProfile224.deviceTier)

        // Values used when no audio probe loaded: CPU, an assumed 50 ms p80 and a fixed encoder
        // filename.
        val audioAccel = bestAudio?.second ?: Accelerator.CPU
        val audioP80 = bestAudio?.third?.p80Ms ?: 50.0
        val audioModelFilename = bestAudio?.first ?: "audio_encoder_dynamic_wi8_afp32.tflite"

        // The crop size is 128 only when the accepted probe ran the 128 default file, and 224 for
        // any other accepted file. It is null when no probe was accepted; saveProfile then writes
        // it as 0.
        val preferredCropSize = bestLip?.let { if (it.first == defaultCrop128) 128 else 224 }

        val profile = MultiVariantProfile(
            audioEncoderAccelerator = audioAccel,
            audioEncoderP80Ms = audioP80,
            audioEncoderModelFilename = audioModelFilename,
            zenreVel224Profile = lipProfile224,
            zenreVel128Profile = lipProfile128,
            source = PrewarmStrategy.LAZY,
            preferredCropSize = preferredCropSize,
        )

        // When every probe of a stage failed, the profile is returned but not saved, so the next
        // resolve benchmarks again instead of reusing values that were never measured.
        if (allAudioProbes.isNotEmpty() && allZenreVelProbes.isNotEmpty()) {
            saveProfile(modelId.name, profile)
        } else {
            Log.w(TAG, "Lazy probe loaded no audio or no lip-sync model; not caching the profile")
        }
        val result = profile.toPrewarmResult()

        Log.i(
            TAG,
            "Lazy probe complete after ${allAudioProbes.size} audio / ${allZenreVelProbes.size} lip-sync probes: " +
                "audio=${result.audioEncoderModel} on ${result.audioEncoderAccelerator}, " +
                "zenreVel=${result.zenreVelCropSize}px on ${result.zenreVelAccelerator} " +
                "(P80=${result.zenreVelP80Ms.toInt()}ms, Tier ${result.deviceTier})",
        )
        onProgress?.invoke("Optimization complete!")
        return result
    }

    /**
     * Runs three phases: a quick probe of every file and accelerator pair, full measurement of the
     * pairs keepNearFastest keeps, and selection of an audio encoder plus a 224 and 128 lip-sync
     * variant. The profile is saved before the returned crop size is chosen, so the stored profile
     * carries no preferred crop size.
     */
    suspend fun benchmarkFull(
        modelId: ModelId,
        onProgress: ((String) -> Unit)?,
        burnIn: Int,
        warmup: Int,
        measure: Int,
    ): PrewarmResult {
        val engine = BenchmarkFactory(context)
        // Every file runs on each of the three accelerators, in this order. For example, two audio
        // files give six audio probes, and failed probes are dropped.
        val allAccelerators = listOf(Accelerator.NPU, Accelerator.GPU, Accelerator.CPU)
        val audioFilenames = modelId.audioEncoderAssets()
        val zenreVelAssets = modelId.zenreVelAssets()

        // ========== Phase 1: Probe ALL combinations to find finalists ==========
        onProgress?.invoke("Probing accelerators...")

        val allAudioProbes = mutableListOf<Triple<String, Accelerator, BenchmarkResult>>()
        for (filename in audioFilenames) {
            for (accel in allAccelerators) {
                val result = probeAudio(engine, filename, accel)
                if (result != null) allAudioProbes.add(result)
            }
        }

        val allZenreVelProbes = mutableListOf<Triple<String, Accelerator, BenchmarkResult>>()
        for (filename in zenreVelAssets.map { it.first }) {
            for (accel in allAccelerators) {
                val result = probeZenreVel(engine, filename, accel)
                if (result != null) allZenreVelProbes.add(result)
            }
        }

        val audioFinalists = keepNearFastest(allAudioProbes)
        val zenreVelFinalists = keepNearFastest(allZenreVelProbes)

        Log.i(
            TAG,
            "Audio finalists: ${audioFinalists.map { "${it.first}/${it.second}" }} " +
                "(from ${allAudioProbes.size} probes)",
        )
        Log.i(
            TAG,
            "ZenreVel finalists: ${zenreVelFinalists.map { "${it.first}/${it.second}" }} " +
                "(from ${allZenreVelProbes.size} probes)",
        )

        // ========== Phase 2: Full measurement on finalists only ==========
        val audioResults = mutableMapOf<String, MutableList<BenchmarkResult>>()
        // Worked example: burnIn 50 gives 10, and burnIn 5 gives the floor of 5.
        val reducedBurn = maxOf(5, burnIn / 5)
        var isFirstAudio = true
        for ((filename, accel) in audioFinalists) {
            // The first audio finalist gets reducedBurn, and later ones get half of it with a
            // floor of 3; burnIn 50 gives 10 then 5. isFirstAudio clears only on success, so a
            // failed attempt does not shorten the next one.
            val burn = if (isFirstAudio) reducedBurn else maxOf(3, reducedBurn / 2)
            val shortName = filename.removePrefix("audio_encoder_").removeSuffix(".tflite")
            onProgress?.invoke("Audio: $shortName / $accel...")
            try {
                // Runs on Dispatchers.Default to keep the measurement off the caller's thread.
                // Note the argument order here, warmup, measure then burn-in, differs from
                // ZenreVelWarmupBenchmark below.
                val result = withContext(Dispatchers.Default) {
                    engine.benchmarkAudioEncoder(
                        toPolicy(accel),
                        ModelSource.Asset(filename),
                        warmup,
                        measure,
                        burn,
                    )
                }
                // Results are grouped by filename, so one file can collect several results, one
                // per accelerator that succeeded.
                audioResults.getOrPut(filename) { mutableListOf() }.add(result)
                Log.i(TAG, "Audio [$filename][$accel]: ${result.describe()}")
                isFirstAudio = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "Audio benchmark failed [$filename][$accel]: ${e.message}")
            }
        }

        val zenreVelResults = mutableMapOf<String, MutableList<BenchmarkResult>>()
        var isFirstZenreVel = true
        for ((filename, accel) in zenreVelFinalists) {
            // The crop size is looked up from the asset list and defaults to 224 for a filename
            // that is not listed.
            val cropSize = zenreVelAssets.firstOrNull { it.first == filename }?.second ?: 224
            // Until one combo succeeds, each gets the full burn-in; later combos get the reduced one.
            val burn = if (isFirstZenreVel) burnIn else reducedBurn
            onProgress?.invoke("ZenreVel: ${cropSize}px / $accel (${if (isFirstZenreVel) "full" else "reduced"} burn-in)...")
            try {
                val result = withContext(Dispatchers.Default) {
                    ZenreVelWarmupBenchmark(
                        engine,
                        toPolicy(accel),
                        ModelSource.Asset(filename),
                        burn,
                        warmup,
                        measure,
                    ).execute()
                }
                zenreVelResults.getOrPut(filename) { mutableListOf() }.add(result)
                Log.i(TAG, "ZenreVel [$filename][$accel]: ${result.describe()}")
                isFirstZenreVel = false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "ZenreVel benchmark failed [$filename][$accel]: ${e.message}")
            }
        }

        // ========== Phase 3: Select best results ==========
        val allAudioResults = audioResults.flatMap { (filename, results) -> results.map { filename to it } }
        // With no audio results, the audio encoder is CPU with no result and an empty filename.
        // Otherwise, among results with p80 ≤ 40 ms the one with the shortest load time wins; for
        // example, A (p80 30, load 200) beats B (p80 15, load 500). If none qualify, the lowest
        // p80 wins. The accelerator is read from the result itself.
        val bestAudio = if (allAudioResults.isEmpty()) {
            Triple(Accelerator.CPU, null, "")
        } else {
            allAudioResults
                .filter { it.second.p80Ms <= 40.0 }
                .minByOrNull { it.second.loadTimeMs }
                ?.let { Triple(it.second.accelerator, it.second, it.first) }
                ?: allAudioResults.minBy { it.second.p80Ms }.let { Triple(it.second.accelerator, it.second, it.first) }
        }
        // The 224 and 128 filenames are resolved the same way as defaultAssetPair. An empty asset
        // list throws NoSuchElementException here.
        val (best224Filename, _) = zenreVelAssets.firstOrNull { it.second == 224 }
            ?: zenreVelAssets.first()
        val (best128Filename, _) = zenreVelAssets.firstOrNull { it.second == 128 }
            ?: zenreVelAssets.first()

        // A file with no successful measurement gets CPU and a null result from pickFastest. Its
        // tier is then computed from 100 ms, and its stored p80 below defaults to 50 ms.
        val (best224Accel, best224) = pickFastest(zenreVelResults[best224Filename] ?: emptyList())
        val (best128Accel, best128) = pickFastest(zenreVelResults[best128Filename] ?: emptyList())
        val zenreVel224Tier = DeviceTier.fromP80(best224?.p80Ms ?: 100.0)
        val zenreVel128Tier = DeviceTier.fromP80(best128?.p80Ms ?: 100.0)

        // The third slot of bestAudio is the chosen audio encoder filename, which is what
        // best224Filename_final receives.
        val (audioAccel, audioResult, best224Filename_final) = bestAudio
        val audioEncoderP80Ms = audioResult?.p80Ms ?: 50.0
        val zenreVel224P80 = best224?.p80Ms ?: 50.0
        val zenreVel128P80 = best128?.p80Ms ?: 50.0
        val zenreVel224LoadMs = best224?.loadTimeMs ?: 0L
        val zenreVel128LoadMs = best128?.loadTimeMs ?: 0L

        val zenreVel224Profile = VariantProfile(224, best224Filename, best224Accel, zenreVel224P80, zenreVel224LoadMs, zenreVel224Tier)
        val zenreVel128Profile = VariantProfile(128, best128Filename, best128Accel, zenreVel128P80, zenreVel128LoadMs, zenreVel128Tier)

        val profile = MultiVariantProfile(
            audioEncoderAccelerator = audioAccel,
            audioEncoderP80Ms = audioEncoderP80Ms,
            audioEncoderModelFilename = best224Filename_final,
            zenreVel224Profile = zenreVel224Profile,
            zenreVel128Profile = zenreVel128Profile,
            source = PrewarmStrategy.BENCHMARK,
            preferredCropSize = null,
        )
        saveProfile(modelId.name, profile)

        // Defaults to 224. It switches to 128 only when 224 is tier B and 128 is tier A, or when
        // both are tier B and 128 is more than 15% faster; for example, with a 224 p80 of 40, a
        // 128 p80 of 33 is below 34 and switches, while 35 stays. Any other tier combination keeps
        // 224.
        var selectedVariant = zenreVel224Profile

        when {
            zenreVel224Tier == DeviceTier.A -> {
                selectedVariant = zenreVel224Profile
            }
            zenreVel224Tier == DeviceTier.B && zenreVel128Tier == DeviceTier.A -> {
                selectedVariant = zenreVel128Profile
            }
            zenreVel224Tier == DeviceTier.B && zenreVel128Tier == DeviceTier.B && zenreVel128P80 < 0.85 * zenreVel224P80 -> {
                selectedVariant = zenreVel128Profile
            }
        }

        // Positional order: audio filename, audio accelerator, lip-sync filename, accelerator,
        // crop size and tier, audio then lip-sync p80, audio then lip-sync load time, then the 224
        // and 128 p80s and tiers.
        val result = PrewarmResult(
            best224Filename_final,
            audioAccel,
            selectedVariant.modelFilename,
            selectedVariant.bestAccelerator,
            selectedVariant.cropSize,
            selectedVariant.deviceTier,
            audioEncoderP80Ms,
            selectedVariant.p80Ms,
            audioResult?.loadTimeMs ?: 0L,
            selectedVariant.loadTimeMs,
            zenreVel224P80,
            zenreVel128P80,
            zenreVel224Tier,
            zenreVel128Tier,
        )

        Log.i(TAG, "Benchmark complete:")
        Log.i(TAG, "  Audio: ${result.audioEncoderModel} on ${result.audioEncoderAccelerator} (P80=${result.audioEncoderP80Ms.toInt()}ms)")
        Log.i(TAG, "  ZenreVel 224px: $best224Accel (P80=${zenreVel224P80.toInt()}ms, Tier $zenreVel224Tier)")
        Log.i(TAG, "  ZenreVel 128px: $best128Accel (P80=${zenreVel128P80.toInt()}ms, Tier $zenreVel128Tier)")
        Log.i(TAG, "  Selected: ${result.zenreVelCropSize}px on ${result.zenreVelAccelerator} (Tier ${result.deviceTier})")
        Log.i(TAG, "  Reason: ${result.selectionReason}")
        onProgress?.invoke("Optimization complete!")
        return result
    }

    suspend fun probeAudio(
        engine: BenchmarkFactory,
        filename: String,
        accelerator: Accelerator,
    ): Triple<String, Accelerator, BenchmarkResult>? {
        // Returns null on any failure other than cancellation, so probe loops can skip a
        // combination that cannot load or run.
        return try {
            val result = withContext(Dispatchers.Default) {
                AudioEncoderBenchmark(engine, ModelSource.Asset(filename), toPolicy(accelerator)).execute()
            }
            Log.d(
                TAG,
                "Audio probe [$filename][$accelerator]: median=${result.medianMs.toInt()}ms",
            )
            Triple(filename, accelerator, result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Audio probe failed [$filename][$accelerator]: ${e.message}")
            null
        }
    }

    suspend fun probeZenreVel(
        engine: BenchmarkFactory,
        filename: String,
        accelerator: Accelerator,
    ): Triple<String, Accelerator, BenchmarkResult>? {
        // Same contract as probeAudio, applied to the lip-sync model: a failure logs and returns
        // null, and cancellation is rethrown.
        return try {
            val result = withContext(Dispatchers.Default) {
                ZenreVelBenchmark(engine, ModelSource.Asset(filename), toPolicy(accelerator)).execute()
            }
            Log.d(
                TAG,
                "ZenreVel probe [$filename][$accelerator]: median=${result.medianMs.toInt()}ms",
            )
            Triple(filename, accelerator, result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "ZenreVel probe failed [$filename][$accelerator]: ${e.message}")
            null
        }
    }

    suspend fun probeUntilAccepted(
        candidates: List<Pair<String, Accelerator>>,
        shouldStop: (BenchmarkResult) -> Boolean,
        probe: suspend (String, Accelerator) -> Triple<String, Accelerator, BenchmarkResult>?,
    ): MutableList<Triple<String, Accelerator, BenchmarkResult>> {
        // Returns every successful probe in candidate order, up to and including the first one
        // shouldStop accepts. shouldStop is checked only on successful probes, so if nothing is
        // accepted, every candidate is probed.
        val results = mutableListOf<Triple<String, Accelerator, BenchmarkResult>>()
        for ((filename, accelerator) in candidates) {
            probe(filename, accelerator)?.let { result ->
                results.add(result)
                if (shouldStop(result.third)) {
                    return results
                }
            }
        }
        return results
    }

    suspend fun quickBenchmark(modelId: ModelId): PrewarmResult? {
        return try {
            // With burnIn 5, reducedBurn is 5, so every lip-sync finalist and the first audio
            // finalist get 5 burn-in runs and later audio finalists get 3. Any failure other than
            // cancellation becomes null.
            benchmarkFull(modelId, onProgress = {}, burnIn = 5, warmup = 5, measure = 10)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Quick benchmark failed: ${e.message}")
            null
        }
    }

    fun defaultProfile(modelId: ModelId): PrewarmResult {
        val (d224, d128) = defaultAssetPair(modelId)
        loadBlacklist(context)
        // GPU is chosen only when it is not blacklisted and isGpuSupported returns true; otherwise
        // the lip-sync stage runs on CPU.
        val gpuCompatible = !(Accelerator.GPU in ModelRunner.blacklistedAccelerators) && isGpuSupported()
        val zenreVelAccel = if (gpuCompatible) Accelerator.GPU else Accelerator.CPU

        // If the service cannot be cast, isLowMemory stays false. Otherwise the device counts as
        // low memory when it reports itself as low-RAM or its total memory is below the fixed byte
        // threshold.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        var isLowMemory = false
        if (am != null) {
            val memInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memInfo)
            isLowMemory = am.isLowRamDevice || memInfo.totalMem < 4_831_838_208L
        }
        // 224 is used only on GPU and not low memory; for example, GPU on a low-RAM device falls
        // back to 128.
        val use224 = zenreVelAccel == Accelerator.GPU && !isLowMemory
        val cropSize = if (use224) 224 else 128
        // No measurement happens here: both variants get tier A and a p80 of 0. Because the source
        // is NO_BENCHMARK, resolveConfiguration does not take a tier from this profile.
        val tier = DeviceTier.A

        val profile = MultiVariantProfile(
            audioEncoderAccelerator = Accelerator.CPU,
            audioEncoderP80Ms = 0.0,
            audioEncoderModelFilename = "audio_encoder_dynamic_wi8_afp32.tflite",
            zenreVel224Profile = VariantProfile(224, d224, zenreVelAccel, 0.0, 0L, tier),
            zenreVel128Profile = VariantProfile(128, d128, zenreVelAccel, 0.0, 0L, tier),
            source = PrewarmStrategy.NO_BENCHMARK,
            preferredCropSize = cropSize,
        )
        // Saving means the next resolveConfiguration call takes these defaults from the cache
        // instead of benchmarking.
        saveProfile(modelId.name, profile)
        Log.i(TAG, "Default profile for ${modelId.name}: ${cropSize}px on $zenreVelAccel, benchmark skipped")
        return profile.toPrewarmResult()
    }

    /**
     * Returns null when any of the three accelerator strings is missing or not a valid enum name.
     * Missing filenames become empty strings and missing numbers become 0. Tiers are not stored;
     * they are recomputed from each stored p80 through DeviceTier.fromP80.
     */
    fun loadMultivariantProfile(modelName: String): MultiVariantProfile? {
        val prefName = "multivariant_$modelName"
        val audioAccelStr = prefs.getString("${prefName}_audioAccelerator", null) ?: return null
        val audioAccel = runCatching { Accelerator.valueOf(audioAccelStr) }.getOrNull() ?: return null
        val audioP80 = prefs.getFloat("${prefName}_audioP80Ms", 0f).toDouble()
        val audioModelFilename = prefs.getString("${prefName}_audioFilename", "") ?: ""

        val zenreVel224Accel = prefs.getString("${prefName}_zenreVel224Accelerator", null) ?: return null
        val zenreVel224 = runCatching { Accelerator.valueOf(zenreVel224Accel) }.getOrNull() ?: return null
        val zenreVel224P80 = prefs.getFloat("${prefName}_zenreVel224P80Ms", 0f).toDouble()
        val zenreVel224LoadMs = prefs.getLong("${prefName}_zenreVel224LoadMs", 0L)
        val zenreVel224Filename = prefs.getString("${prefName}_zenreVel224Filename", "") ?: ""

        val zenreVel128Accel = prefs.getString("${prefName}_zenreVel128Accelerator", null) ?: return null
        val zenreVel128 = runCatching { Accelerator.valueOf(zenreVel128Accel) }.getOrNull() ?: return null
        val zenreVel128P80 = prefs.getFloat("${prefName}_zenreVel128P80Ms", 0f).toDouble()
        val zenreVel128LoadMs = prefs.getLong("${prefName}_zenreVel128LoadMs", 0L)
        val zenreVel128Filename = prefs.getString("${prefName}_zenreVel128Filename", "") ?: ""

        val sourceStr = prefs.getString("${prefName}_source", null)
        val source = PrewarmStrategy.fromString(sourceStr)

        // A stored 0 means no preference and maps back to null, matching how saveProfile writes a
        // null crop size.
        val storedCropSize = prefs.getInt("${prefName}_preferredCropSize", 0)
        val preferredCropSize = if (storedCropSize > 0) storedCropSize else null

        return MultiVariantProfile(
            audioEncoderAccelerator = audioAccel,
            audioEncoderP80Ms = audioP80,
            audioEncoderModelFilename = audioModelFilename,
            zenreVel224Profile = VariantProfile(
                224,
                zenreVel224Filename,
                zenreVel224,
                zenreVel224P80,
                zenreVel224LoadMs,
                DeviceTier.fromP80(zenreVel224P80),
            ),
            zenreVel128Profile = VariantProfile(
                128,
                zenreVel128Filename,
                zenreVel128,
                zenreVel128P80,
                zenreVel128LoadMs,
                DeviceTier.fromP80(zenreVel128P80),
            ),
            source = source,
            preferredCropSize = preferredCropSize,
        )
    }

    /**
     * Writes every key in one editor and commits with apply(), which persists asynchronously. The
     * key set mirrors loadMultivariantProfile, tiers are not written, and p80 values are narrowed
     * to Float.
     */
    fun saveProfile(modelName: String, profile: MultiVariantProfile) {
        val prefName = "multivariant_$modelName"
        prefs.edit()
            .putString("${prefName}_audioAccelerator", profile.audioEncoderAccelerator.name)
            .putFloat("${prefName}_audioP80Ms", profile.audioEncoderP80Ms.toFloat())
            .putString("${prefName}_audioFilename", profile.audioEncoderModelFilename)
            .putString("${prefName}_zenreVel224Accelerator", profile.zenreVel224Profile.bestAccelerator.name)
            .putFloat("${prefName}_zenreVel224P80Ms", profile.zenreVel224Profile.p80Ms.toFloat())
            .putLong("${prefName}_zenreVel224LoadMs", profile.zenreVel224Profile.loadTimeMs)
            .putString("${prefName}_zenreVel224Filename", profile.zenreVel224Profile.modelFilename)
            .putString("${prefName}_zenreVel128Accelerator", profile.zenreVel128Profile.bestAccelerator.name)
            .putFloat("${prefName}_zenreVel128P80Ms", profile.zenreVel128Profile.p80Ms.toFloat())
            .putLong("${prefName}_zenreVel128LoadMs", profile.zenreVel128Profile.loadTimeMs)
            .putString("${prefName}_zenreVel128Filename", profile.zenreVel128Profile.modelFilename)
            .putString("${prefName}_source", profile.source.name)
            .putInt("${prefName}_preferredCropSize", profile.preferredCropSize ?: 0)
            .apply()
        Log.i(TAG, "Saved ${profile.source} multi-variant profile for $modelName")
    }
}
