/*
 * Runs one of seven unrelated suspend jobs through a single invoke, chosen by the constructor that
 * built the object. The jobs are: emitting the global animator duration scale on each channel
 * element, two ways of running a block under a lock with mutation priority, two delegations to
 * kc.g_2 for an image request (the second also writing a bitmap into a memory cache), fetching one
 * byte array per key concurrently, and re-encoding a video as AVC at a lower bitrate and size.
 * Each constructor sets caseIndex to its own value and fills the saved fields, which invoke casts
 * back to the types that constructor stored. The fields are written only in constructors, so
 * calling invoke again repeats the same job with the same inputs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.coroutine

import app.coroutine.w3_2
import app.coroutine2.ActiveMutation
import app.coroutine2.MutationGuard
import app.coroutine2.MutationPriority
import app.coroutine2.PagingStateHolder
import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.provider.Settings
import android.util.Log
import android.view.Surface
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import repository.BlobRepository
import repository.BlobRequest
import tasks.BlobFetchTask

/**
 * Implements a one-argument suspend function type, so an instance can be passed where such a
 * lambda is expected. p1 must be a FlowCollector in case 0 and a CoroutineScope in cases 1, 2 and
 * 5; cases 3, 4 and the video case ignore it.
 */
class MediaTaskCoroutine : suspend (Any?) -> Any? {

    /**
     * Picks the branch in invoke. Values 0 to 5 have their own branches; every other value falls
     * to the video branch, which only the first constructor selects by setting 6.
     */
    private val caseIndex: Int
    /**
     * Only the video constructor writes label, and there it holds the caller's index, which tags
     * every result that branch returns. Other cases never read it.
     */
    private var label = 0
    /**
     * Carries the request data for cases 3 and 4, passed on untouched and possibly null.
     */
    private var savedB: Any? = null
    /**
     * Untyped slot whose meaning depends on caseIndex, as do savedE and savedF; for example savedF
     * is the source Uri in cases 0 and 6, a Ref holder in case 3 and the options in case 4.
     */
    private var savedD: Any? = null
    private var savedE: Any? = null
    private var savedF: Any? = null
    /**
     * savedG, savedH and savedI are vals, so every constructor assigns them; savedI is a Context,
     * a block, a request, an event listener or a chain depending on the case.
     */
    private val savedG: Any?
    private val savedH: Any?
    private val savedI: Any?

    constructor(
        context: Context,
        uri: Uri,
        index: Int,
        configuration: ty.b_2,
        destination: String,
        streamableFile: String?,
        listener: ff.i_2,
    ) {
        // The video branch reads savedF as the source, savedE as the muxer's output path, savedG
        // as an optional second path and savedD as the configuration, and label carries index.
        caseIndex = 6
        savedI = context
        savedF = uri
        label = index
        savedD = configuration
        savedE = destination
        savedG = streamableFile
        savedH = listener
    }

    /**
     * Case 0 registers the observer on uri, but emits only as it receives elements from channel,
     * so whatever sends into channel decides when values appear.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        changeListener: w3_2,
        channel: Channel<*>,
        context: Context,
    ) {
        caseIndex = 0
        savedE = resolver
        savedF = uri
        savedG = changeListener
        savedH = channel
        savedI = context
    }

    /**
     * Case 1 passes the priority decision to mutatorMutex.claim and then runs the block under the
     * guard's lock.
     */
    constructor(priority: MutationPriority, mutatorMutex: MutationGuard, block: suspend () -> Any?) {
        caseIndex = 1
        savedG = priority
        savedH = mutatorMutex
        savedI = block
    }

    /**
     * Case 2 does the priority check itself against PagingStateHolder.current before taking the
     * lock.
     */
    constructor(priority: MutationPriority, mutatorMutex: PagingStateHolder, block: suspend () -> Any?) {
        caseIndex = 2
        savedG = priority
        savedH = mutatorMutex
        savedI = block
    }

    /**
     * Case 5 casts each key to String inside its own async block, so a non-String key fails only
     * that key's task.
     */
    constructor(keys: List<*>, repository: BlobRepository, request: BlobRequest) {
        caseIndex = 5
        savedG = keys
        savedH = repository
        savedI = request
    }

    /**
     * Case 3 keeps the Ref holders instead of their contents, so invoke passes whatever the refs
     * hold when it runs, not when this object is built.
     */
    constructor(
        interceptor: kc.g_2,
        firstRef: Ref.ObjectRef<*>,
        secondRef: Ref.ObjectRef<*>,
        request: pc.k_2,
        data: Any?,
        optionsRef: Ref.ObjectRef<*>,
        eventListener: ec.b_2,
    ) {
        caseIndex = 3
        savedD = interceptor
        savedE = firstRef
        savedF = secondRef
        savedG = request
        savedB = data
        savedH = optionsRef
        savedI = eventListener
    }

    /**
     * Case 4 adds a memory-cache write on top of kc.g_2.b. cacheKey and chain may be null, and
     * each null only turns off its own part.
     */
    constructor(
        interceptor: kc.g_2,
        request: pc.k_2,
        data: Any?,
        options: pc.o_2,
        eventListener: ec.b_2,
        cacheKey: nc.a_2?,
        chain: kc.i_2?,
    ) {
        caseIndex = 4
        savedD = interceptor
        savedE = request
        savedB = data
        savedF = options
        savedG = eventListener
        savedH = cacheKey
        savedI = chain
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Nothing is emitted before the first channel element. Each element, whatever its
                // value, triggers one fresh read of the setting, so repeated signals can emit
                // equal values.
                val collector = p1 as FlowCollector<Float>
                val resolver = this.savedE as ContentResolver
                val changeListener = this.savedG as w3_2
                // With notifyForDescendants false, changes to URIs below savedF are not reported
                // to the observer.
                resolver.registerContentObserver(this.savedF as Uri, false, changeListener)
                try {
                    // The loop ends only when the channel is closed and drained. Cancellation of
                    // the collecting coroutine also leaves through the finally block.
                    for (change in this.savedH as Channel<*>) {
                        // Falls back to 1.0 when the setting is absent. A stored 0 is emitted as
                        // is.
                        val scale = Settings.Global.getFloat(
                            (this.savedI as Context).contentResolver,
                            "animator_duration_scale",
                            1.0f,
                        )
                        collector.emit(scale)
                    }
                } finally {
                    // Runs on normal end, on cancellation and on any exception from emit, so the
                    // observer registered above is removed however the loop exits.
                    resolver.unregisterContentObserver(changeListener)
                }
                Unit
            }
            1 -> {
                // The scope's context must hold a Job, or the !! throws NullPointerException. That
                // Job is stored in the ActiveMutation that represents this run.
                val scope = p1 as CoroutineScope
                val mutatorMutex = this.savedH as MutationGuard
                val mutator = ActiveMutation(this.savedG as MutationPriority, scope.coroutineContext[Job]!!)
                // claim runs before waiting for the lock, so whatever it does to the guard,
                // including any exception it throws, happens before the block can run.
                mutatorMutex.claim(mutator)
                // The block runs while the lock is held, so at most one block per guard runs at a
                // time. The block's result becomes invoke's result.
                mutatorMutex.lock.withLock {
                    try {
                        (this.savedI as suspend () -> Any?)()
                    } finally {
                        // Clears current only if it still holds this mutation. A failed
                        // compareAndSet is retried while current still reads as this mutation, and
                        // the loop stops once another mutation has replaced it, so a newer one is
                        // left in place.
                        val currentMutator = mutatorMutex.current
                        while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                        }
                    }
                }
            }
            2 -> {
                // Same Job requirement as case 1. Here the Job is what a later mutation of equal
                // or higher priority cancels.
                val scope = p1 as CoroutineScope
                val mutatorMutex = this.savedH as PagingStateHolder
                val mutator = ActiveMutation(this.savedG as MutationPriority, scope.coroutineContext[Job]!!)
                val currentMutator = mutatorMutex.current
                // Replace the running mutation unless it has a higher priority; the replaced one is cancelled.
                while (true) {
                    // Example: if current is null, or holds a priority that does not compare above
                    // the new one, the new mutation is installed. If the new priority compares
                    // lower, the CancellationException leaves current untouched and never takes
                    // the lock.
                    val oldMutator = currentMutator.get() as ActiveMutation?
                    if (oldMutator != null && mutator.priority.compareTo(oldMutator.priority) < 0) {
                        // On the JVM this is the class coroutines use for cancellation, so callers
                        // see a refused mutation as ordinary cancellation rather than a failure.
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // If another caller changed current between get and compareAndSet, the swap
                    // fails and the loop re-reads current and checks priority again.
                    if (currentMutator.compareAndSet(oldMutator, mutator)) {
                        if (oldMutator != null) {
                            // Only the caller whose swap replaced the old mutation cancels its
                            // Job, and only after the swap has succeeded.
                            oldMutator.job.cancel(null)
                        }
                        break
                    }
                }
                // A just-cancelled older mutation may still hold the lock, so this waits until its
                // block has exited.
                mutatorMutex.lock.withLock {
                    try {
                        (this.savedI as suspend () -> Any?)()
                    } finally {
                        // Same conditional clearing as case 1, so a mutation that replaced this
                        // one stays current.
                        while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                        }
                    }
                }
            }
            // All work is delegated to kc.g_2.a, whose result is returned. The three Ref contents
            // are cast to nullable types, so a ref still holding null passes null.
            3 -> kc.g_2.a(
                this.savedD as kc.g_2,
                (this.savedE as Ref.ObjectRef<*>).element as jc.n_2?,
                (this.savedF as Ref.ObjectRef<*>).element as ec.a_2?,
                this.savedG as pc.k_2,
                this.savedB,
                (this.savedH as Ref.ObjectRef<*>).element as pc.o_2?,
                this.savedI as ec.b_2,
            )
            4 -> {
                val interceptor = this.savedD as kc.g_2
                val request = this.savedE as pc.k_2
                // The result must be a kc.a_2; any other type throws ClassCastException before any
                // callback or cache work.
                val executeResult = kc.g_2.b(
                    interceptor,
                    request,
                    this.savedB,
                    this.savedF as pc.o_2,
                    this.savedG as ec.b_2,
                ) as kc.a_2

                val systemCallbacks = interceptor.b
                // Locking the shared systemCallbacks object stops concurrent requests from both
                // registering it. When a.get() yields an object and b is still null, that object's
                // a is stored in b and systemCallbacks is registered on it, so registration
                // happens once per stored context. When get() returns null, systemCallbacks.b() is
                // called instead.
                synchronized(systemCallbacks) {
                    val imageLoader = systemCallbacks.a.get() as ec.i_2?
                    if (imageLoader != null) {
                        if (systemCallbacks.b == null) {
                            val loaderContext = imageLoader.a
                            systemCallbacks.b = loaderContext
                            loaderContext.registerComponentCallbacks(systemCallbacks)
                        }
                    } else {
                        systemCallbacks.b()
                    }
                }

                val memoryCacheService = interceptor.d
                val cacheKey = this.savedH as nc.a_2?
                var isCached = false
                // The cache write needs all of these: request.q_2.b true, a memory cache present,
                // a non-null cacheKey, and a result that is a BitmapDrawable with a bitmap. Any
                // other drawable leaves isCached false.
                if (request.q_2.b) {
                    val memoryCache = (memoryCacheService.b as ec.i_2).c.value as nc.c_2?
                    if (memoryCache != null && cacheKey != null) {
                        val drawable = executeResult.a as? BitmapDrawable
                        val bitmap = drawable?.bitmap
                        if (bitmap != null) {
                            // LinkedHashMap keeps insertion order. The disk cache key entry is
                            // added only when executeResult.d is non-null.
                            val extras = LinkedHashMap<String, Any>()
                            extras["coil#is_sampled"] = executeResult.b
                            val diskCacheKey = executeResult.d
                            if (diskCacheKey != null) {
                                extras["coil#disk_cache_key"] = diskCacheKey
                            }
                            // Stores the bitmap under a new nc.a_2 built from cacheKey.a and
                            // o1.a_2.h of cacheKey.b, with the extras also passed through
                            // o1.a_2.h.
                            memoryCache.a.e(
                                nc.a_2(cacheKey.a, o1.a_2.h(cacheKey.b)),
                                bitmap,
                                o1.a_2.h(extras),
                            )
                            isCached = true
                        }
                    }
                }
                // The returned pc.s_2 carries cacheKey only when the bitmap was written above, and
                // null otherwise. Its last argument is false whenever chain is null.
                val chain = this.savedI as kc.i_2?
                pc.s_2(
                    executeResult.a,
                    request,
                    executeResult.c,
                    if (isCached) cacheKey else null,
                    executeResult.d,
                    executeResult.b,
                    chain != null && chain.g,
                )
            }
            5 -> {
                val scope = p1 as CoroutineScope
                val repository = this.savedH as BlobRepository
                val request = this.savedI as BlobRequest
                // associateWith starts one async per key before any await, so the fetches run
                // concurrently in scope. A duplicate key starts a task for each occurrence, but
                // only the last is kept in the map. An empty list gives an empty map.
                val pending = (this.savedG as List<*>).associateWith { key ->
                    scope.async(block = BlobFetchTask(repository, request, key as String, null, 23))
                }
                // Awaits in key order and keeps that order. The first failed await rethrows its
                // exception, and a result that is not a ByteArray throws ClassCastException.
                pending.mapValues { it.value.await() as ByteArray }
            }
            else -> {
                val index = this.label
                val srcUri = this.savedF as Uri
                val context = this.savedI as Context
                val configuration = this.savedD as ty.b_2
                // Both objects are created up front, so each early return must release them. The
                // first return releases both; later ones release only the extractor, because the
                // retriever is released once metadata is read.
                val extractor = MediaExtractor()
                val retriever = MediaMetadataRetriever()
                try {
                    // A uri that the retriever rejects with IllegalArgumentException ends the job
                    // with an error result for index. Other exception types are not caught here
                    // and leave invoke.
                    retriever.setDataSource(context, srcUri)
                } catch (e: IllegalArgumentException) {
                    Log.e("Compressor", e.localizedMessage ?: "An error has occurred!", e)
                    extractor.release()
                    retriever.release()
                    return wy.b_2(index, e.message.toString())
                }
                try {
                    // Any failure here is ignored, and the branch goes on. Its effects show up
                    // only where the extractor is used below.
                    extractor.setDataSource(context, srcUri, null)
                } catch (e: Throwable) {
                }

                // 19: video height, 18: video width, 24: rotation, 20: bitrate, 9: duration
                val heightData = retriever.extractMetadata(19)
                // Missing or empty width or height falls back to 368 by 640. A non-numeric string
                // throws NumberFormatException out of invoke, since it is not caught here.
                val height = if (!heightData.isNullOrEmpty()) heightData.toDouble() else 640.0
                val widthData = retriever.extractMetadata(18)
                val width = if (!widthData.isNullOrEmpty()) widthData.toDouble() else 368.0
                val rotationData = retriever.extractMetadata(24)
                val bitrateData = retriever.extractMetadata(20)
                val durationData = retriever.extractMetadata(9)
                // The retriever is released as soon as all five values are read; nothing below
                // uses it.
                retriever.release()

                val compressionResult: wy.b_2
                // Rotation, bitrate and duration must all be present and non-empty, or the branch
                // returns the metadata error from the else below.
                if (!rotationData.isNullOrEmpty() && !bitrateData.isNullOrEmpty() && !durationData.isNullOrEmpty()) {
                    var rotation: Int
                    val bitrate: Int
                    // Rotation and bitrate must parse as Int and duration as Long. Any parse
                    // failure releases the extractor and returns an error result for index.
                    try {
                        rotation = rotationData.toInt()
                        bitrate = bitrateData.toInt()
                        durationData.toLong() * 1000
                    } catch (e: Exception) {
                        extractor.release()
                        return wy.b_2(index, "Failed to extract video meta-data, please try again")
                    }

                    // With configuration.b set, sources at or below 2,000,000 are refused with an
                    // error instead of being compressed. Example: a bitrate of 1,500,000 is
                    // refused and 2,500,000 goes on.
                    if (configuration.b && bitrate <= 2000000) {
                        extractor.release()
                        compressionResult = wy.b_2(
                            index,
                            "The provided bitrate is smaller than what is needed for compression try to set isMinBitRateEnabled to false",
                        )
                    } else {
                        // The target bitrate is the source bitrate times a factor chosen by
                        // configuration.a's ordinal: 0.6, 0.4, 0.3, 0.2 or 0.1 for ordinals 0 to
                        // 4, rounded to the nearest int. Example: 4,000,000 at ordinal 1 gives
                        // 1,600,000. Any other ordinal throws NoWhenBranchMatchedException.
                        val newBitrate = when (configuration.a.ordinal) {
                            0 -> (bitrate * 0.6).roundToInt()
                            1 -> (bitrate * 0.4).roundToInt()
                            2 -> (bitrate * 0.3).roundToInt()
                            3 -> (bitrate * 0.2).roundToInt()
                            4 -> (bitrate * 0.1).roundToInt()
                            else -> {
                                throw NoWhenBranchMatchedException()
                                return null
                            }
                        }

                        var newWidth: Int
                        var newHeight: Int
                        // The factor passed to vl.x7_2.e for both sides comes from the highest
                        // band either side reaches: 0.5 from 1920, 0.75 from 1280, 0.95 from 960,
                        // and 0.9 otherwise. Example: 1920x1080 takes 0.5 because the width
                        // reaches 1920, 1280x720 takes 0.75, and the 368x640 default takes 0.9.
                        if (width >= 1920.0 || height >= 1920.0) {
                            newWidth = vl.x7_2.e(width, 0.5)
                            newHeight = vl.x7_2.e(height, 0.5)
                        } else if (width >= 1280.0 || height >= 1280.0) {
                            newWidth = vl.x7_2.e(width, 0.75)
                            newHeight = vl.x7_2.e(height, 0.75)
                        } else if (width >= 960.0 || height >= 960.0) {
                            newWidth = vl.x7_2.e(width, 0.95)
                            newHeight = vl.x7_2.e(height, 0.95)
                        } else {
                            newWidth = vl.x7_2.e(width, 0.9)
                            newHeight = vl.x7_2.e(height, 0.9)
                        }

                        // For 90 and 270 the output width and height are swapped and rotation is
                        // cleared, so no orientation hint is set. For 180 rotation is cleared
                        // without a swap. Any other value is kept and passed to setOrientationHint
                        // below.
                        if (rotation == 90) {
                            val swap = newWidth
                            newWidth = newHeight
                            newHeight = swap
                            rotation = 0
                        } else if (rotation == 180) {
                            rotation = 0
                        } else if (rotation == 270) {
                            val swap = newWidth
                            newWidth = newHeight
                            newHeight = swap
                            rotation = 0
                        }

                        // destination is where the muxer writes. streamableFile, when non-null, is
                        // a second path used only after muxing has finished.
                        val destination = this.savedE as String
                        val streamableFile = this.savedG as String?
                        if (newWidth != 0 && newHeight != 0) {
                            // file is only a handle to destination; its length and path are read
                            // after muxing.
                            val file = File(destination)
                            try {
                                val bufferInfo = MediaCodec.BufferInfo()
                                // Format 0 is MediaMuxer's MPEG-4 output. The muxer opens
                                // destination here, before any track is known.
                                val muxer = MediaMuxer(destination, 0)
                                if (rotation != 0) {
                                    muxer.setOrientationHint(rotation)
                                }
                                // The index returned for true is the video track used throughout.
                                // Only this track is selected, and seekTo rewinds it to the start.
                                val videoIndex = vl.w7_2.e(extractor, true)
                                extractor.selectTrack(videoIndex)
                                extractor.seekTo(0L, 0)
                                val inputFormat = extractor.getTrackFormat(videoIndex)
                                // The output is AVC at the new size. vl.w7_2.h receives both
                                // formats and the target bitrate before configure reads
                                // outputFormat.
                                val outputFormat = MediaFormat.createVideoFormat("video/avc", newWidth, newHeight)
                                vl.w7_2.h(inputFormat, outputFormat, newBitrate)

                                // MediaCodecList(0) lists the regular codecs, and each name is
                                // logged until the first match. If any name contains "qti.avc", a
                                // named encoder is requested; otherwise the default encoder for
                                // "video/avc" is used.
                                var hasQtiEncoder = false
                                for (codecInfo in MediaCodecList(0).codecInfos) {
                                    Log.i("CODECS: ", codecInfo.name)
                                    if (codecInfo.name.contains("qti.avc")) {
                                        hasQtiEncoder = true
                                        break
                                    }
                                }
                                var encoder = if (hasQtiEncoder) {
                                    MediaCodec.createByCodecName("c2.android.avc.encoder")
                                } else {
                                    MediaCodec.createEncoderByType("video/avc")
                                }
                                // Flag 1 configures the codec as an encoder. If configuring the
                                // chosen encoder throws, it is released and replaced by the
                                // default AVC encoder, and a second failure goes to the outer
                                // catch.
                                try {
                                    encoder.configure(outputFormat, null, null, 1)
                                } catch (e: Exception) {
                                    encoder.release()
                                    encoder = MediaCodec.createEncoderByType("video/avc")
                                    encoder.configure(outputFormat, null, null, 1)
                                }

                                // Declared before the try so the catch can release whatever was
                                // created. The lateinit ones may still be uninitialised there,
                                // which is why the catch wraps them in runCatching.
                                lateinit var inputSurface: Surface
                                var display: EGLDisplay? = null
                                var eglSurface: EGLSurface? = null
                                var eglContext: EGLContext? = null
                                lateinit var outputSurface: wy.a_2
                                lateinit var decoder: MediaCodec
                                var muxerStarted = false
                                var audioTrackIndex = -1
                                try {
                                    // The input surface must be created after configure and before
                                    // start. The EGL window surface below draws into it, so each
                                    // frame rendered here becomes encoder input.
                                    inputSurface = encoder.createInputSurface()
                                    // eglGetDisplay(0) asks for the default display. eglInitialize
                                    // then writes the major and minor version into indices 0 and 1
                                    // of version.
                                    display = EGL14.eglGetDisplay(0)
                                    if (display === EGL14.EGL_NO_DISPLAY) {
                                        throw RuntimeException("unable to get EGL14 display")
                                    }
                                    val version = IntArray(2)
                                    if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
                                        throw RuntimeException("unable to initialize EGL14")
                                    }
                                    // RGB888, OpenGL ES 2 renderable, recordable, terminated by EGL_NONE
                                    val attribList = intArrayOf(12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344)
                                    val configs = arrayOfNulls<EGLConfig>(1)
                                    // Only one config is requested, and configs[0] is used for
                                    // both the context and the window surface.
                                    if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, 1, IntArray(1), 0)) {
                                        throw RuntimeException("unable to find RGB888+recordable ES2 EGL config")
                                    }
                                    // client version 2, terminated by EGL_NONE
                                    eglContext = EGL14.eglCreateContext(
                                        display,
                                        configs[0],
                                        EGL14.EGL_NO_CONTEXT,
                                        intArrayOf(12440, 2, 12344),
                                        0,
                                    )
                                    var contextFailed = false
                                    // drain the EGL error queue until EGL_SUCCESS
                                    while (EGL14.eglGetError() != 12288) {
                                        contextFailed = true
                                    }
                                    if (contextFailed) {
                                        throw RuntimeException("EGL error encountered (see log)")
                                    }
                                    if (eglContext == null) {
                                        throw RuntimeException("null context")
                                    }
                                    eglSurface = EGL14.eglCreateWindowSurface(
                                        display,
                                        configs[0],
                                        inputSurface,
                                        intArrayOf(12344),
                                        0,
                                    )
                                    // Same error-queue check after creating the window surface:
                                    // any pending error fails the setup.
                                    var surfaceFailed = false
                                    while (EGL14.eglGetError() != 12288) {
                                        surfaceFailed = true
                                    }
                                    if (surfaceFailed) {
                                        throw RuntimeException("EGL error encountered (see log)")
                                    }
                                    if (eglSurface == null) {
                                        throw RuntimeException("surface was null")
                                    }
                                    // Makes the context current on this thread with the encoder's
                                    // window surface for drawing and reading. The swaps in the
                                    // loop below present frames to it.
                                    if (!EGL14.eglMakeCurrent(display, eglSurface, eglSurface, eglContext)) {
                                        throw RuntimeException("eglMakeCurrent failed")
                                    }
                                    // The encoder starts only once EGL is ready. The decoder then
                                    // renders into outputSurface.b, and its mime type comes from
                                    // the source track format; the !! throws if that key is
                                    // missing.
                                    encoder.start()
                                    outputSurface = wy.a_2()
                                    decoder = MediaCodec.createDecoderByType(inputFormat.getString("mime")!!)
                                    decoder.configure(inputFormat, outputSurface.b, null, 0)
                                    decoder.start()

                                    var outputDone = false
                                    var inputDone = false
                                    // -5 means no muxer track has been added yet. Muxer track
                                    // indices are non-negative, so this value detects the first
                                    // format change.
                                    var videoTrackIndex = -5
                                    // Each pass feeds at most one input sample, then drains the
                                    // encoder and decoder until both report nothing. The outer
                                    // loop ends only when the encoder emits end of stream.
                                    while (!outputDone) {
                                        if (!inputDone) {
                                            // Because only the video track is selected,
                                            // sampleTrackIndex is either videoIndex or -1 once
                                            // samples run out.
                                            val sampleTrackIndex = extractor.sampleTrackIndex
                                            if (sampleTrackIndex == videoIndex) {
                                                // Waits up to 100 microseconds. If no input buffer
                                                // is free, this pass feeds nothing and the next pass
                                                // tries again.
                                                val inputBufferIndex = decoder.dequeueInputBuffer(100L)
                                                if (inputBufferIndex >= 0) {
                                                    val inputBuffer = decoder.getInputBuffer(inputBufferIndex)!!
                                                    val chunkSize = extractor.readSampleData(inputBuffer, 0)
                                                    // readSampleData returns a negative size when no
                                                    // data is left. An empty buffer with flag 4, end of
                                                    // stream, is then queued so the decoder can finish.
                                                    if (chunkSize >= 0) {
                                                        decoder.queueInputBuffer(
                                                            inputBufferIndex,
                                                            0,
                                                            chunkSize,
                                                            extractor.sampleTime,
                                                            0,
                                                        )
                                                        extractor.advance()
                                                    } else {
                                                        decoder.queueInputBuffer(inputBufferIndex, 0, 0, 0L, 4)
                                                        inputDone = true
                                                    }
                                                }
                                            } else if (sampleTrackIndex == -1) {
                                                val inputBufferIndex = decoder.dequeueInputBuffer(100L)
                                                if (inputBufferIndex >= 0) {
                                                    decoder.queueInputBuffer(inputBufferIndex, 0, 0, 0L, 4)
                                                    inputDone = true
                                                }
                                            }
                                        }

                                        var decoderOutputAvailable = true
                                        var encoderOutputAvailable = true
                                        while (decoderOutputAvailable || encoderOutputAvailable) {
                                            // Encoder output is drained before decoder output. As
                                            // long as the encoder returns something other than -1,
                                            // the continue below repeats this step.
                                            val encoderStatus = encoder.dequeueOutputBuffer(bufferInfo, 100L)
                                            if (encoderStatus == -1) {
                                                encoderOutputAvailable = false
                                            } else if (encoderStatus == -2) {
                                                val newFormat = encoder.outputFormat
                                                if (videoTrackIndex == -5) {
                                                    videoTrackIndex = muxer.addTrack(newFormat)
                                                    if (audioTrackIndex == -1) {
                                                        val audioIndex = vl.w7_2.e(extractor, false)
                                                        audioTrackIndex = if (audioIndex >= 0) {
                                                            muxer.addTrack(extractor.getTrackFormat(audioIndex))
                                                        } else {
                                                            -1
                                                        }
                                                    }
                                                    if (!muxerStarted) {
                                                        muxer.start()
                                                        muxerStarted = true
                                                    }
                                                }
                                            } else if (encoderStatus != -3) {
                                                if (encoderStatus < 0) {
                                                    throw RuntimeException(
                                                        "unexpected result from encoder.dequeueOutputBuffer: $encoderStatus"
                                                    )
                                                }
                                                val encodedData = encoder.getOutputBuffer(encoderStatus)
                                                    ?: throw RuntimeException("encoderOutputBuffer $encoderStatus was null")
                                                // Drops samples of size 0 or 1, codec config data
                                                // (flag 2) and anything before the muxer started;
                                                // the buffer is released either way.
                                                if (bufferInfo.size > 1 && (bufferInfo.flags and 2) == 0 && muxerStarted) {
                                                    muxer.writeSampleData(videoTrackIndex, encodedData, bufferInfo)
                                                }
                                                // Set from the encoder's end-of-stream flag, which
                                                // ends the outer loop after this drain.
                                                outputDone = (bufferInfo.flags and 4) != 0
                                                encoder.releaseOutputBuffer(encoderStatus, false)
                                            }
                                            if (encoderStatus != -1) {
                                                continue
                                            }

                                            // bufferInfo is shared by both codecs, and each
                                            // dequeue overwrites it. Its fields are read right
                                            // after their own dequeue, so this order must be kept.
                                            val decoderStatus = decoder.dequeueOutputBuffer(bufferInfo, 100L)
                                            if (decoderStatus == -1) {
                                                decoderOutputAvailable = false
                                                continue
                                            }
                                            // Since the decoder renders to a surface, its -3 and
                                            // -2 statuses need no action here.
                                            if (decoderStatus == -3 || decoderStatus == -2) {
                                                continue
                                            }
                                            if (decoderStatus < 0) {
                                                throw RuntimeException(
                                                    "unexpected result from decoder.dequeueOutputBuffer: $decoderStatus"
                                                )
                                            }
                                            // Releasing with render true sends the decoded frame
                                            // to outputSurface.b. Zero-size buffers are dropped
                                            // without drawing.
                                            val doRender = bufferInfo.size != 0
                                            decoder.releaseOutputBuffer(decoderStatus, doRender)
                                            if (doRender) {
                                                var frameAvailable = true
                                                try {
                                                    // If outputSurface.a() throws, the error is logged
                                                    // and the frame is not drawn. That frame is then
                                                    // missing from the output, but the job does not
                                                    // fail.
                                                    outputSurface.a()
                                                } catch (e: Exception) {
                                                    Log.e("Compressor", e.message ?: "Compression failed at swapping buffer")
                                                    frameAvailable = false
                                                }
                                                if (frameAvailable) {
                                                    outputSurface.b()
                                                    // presentationTimeUs is in microseconds and
                                                    // eglPresentationTimeANDROID takes nanoseconds,
                                                    // hence the factor of 1000: 33,366 us becomes
                                                    // 33,366,000 ns. eglSwapBuffers then submits the
                                                    // frame to the encoder.
                                                    EGLExt.eglPresentationTimeANDROID(
                                                        display,
                                                        eglSurface,
                                                        bufferInfo.presentationTimeUs * 1000,
                                                    )
                                                    EGL14.eglSwapBuffers(display, eglSurface)
                                                }
                                            }
                                            // When the decoder reports end of stream, the encoder
                                            // is told no more input follows. The encoder's own end
                                            // of stream later sets outputDone.
                                            if ((bufferInfo.flags and 4) != 0) {
                                                encoder.signalEndOfInputStream()
                                                decoderOutputAvailable = false
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any failure in setup or in the loop releases what was
                                    // created and returns an error result directly, so the outer
                                    // catch and the streamable step do not run.
                                    Log.e("Compressor", e.localizedMessage ?: "An error has occurred!", e)
                                    runCatching { decoder.release() }
                                    encoder.release()
                                    // The context is unbound only if it is current on this thread,
                                    // so it is not left current while being destroyed.
                                    if (EGL14.eglGetCurrentContext() == eglContext) {
                                        val noSurface = EGL14.EGL_NO_SURFACE
                                        EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
                                    }
                                    if (eglSurface != null) EGL14.eglDestroySurface(display, eglSurface)
                                    if (eglContext != null) EGL14.eglDestroyContext(display, eglContext)
                                    runCatching { inputSurface.release() }
                                    runCatching { outputSurface.b?.release() }
                                    runCatching { muxer.release() }
                                    extractor.release()
                                    return wy.b_2(index, e.message)
                                }

                                // Normal teardown runs in this order: codecs, then EGL, then
                                // surfaces. b2.i_2.B below receives the extractor, so it must run
                                // before extractor.release.
                                extractor.unselectTrack(videoIndex)
                                decoder.stop()
                                decoder.release()
                                encoder.stop()
                                encoder.release()
                                if (EGL14.eglGetCurrentContext() == eglContext) {
                                    val noSurface = EGL14.EGL_NO_SURFACE
                                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
                                }
                                EGL14.eglDestroySurface(display, eglSurface)
                                EGL14.eglDestroyContext(display, eglContext)
                                inputSurface.release()
                                outputSurface.b?.release()
                                // After the surface is released, outputSurface's e, b and a are
                                // cleared.
                                outputSurface.e = null
                                outputSurface.b = null
                                outputSurface.a = null
                                // Skipped when the muxer never started, for example if the encoder
                                // never reported a format change.
                                if (muxerStarted) {
                                    b2.i_2.B(muxer, audioTrackIndex, bufferInfo, extractor)
                                }
                                extractor.release()
                                try {
                                    // A failure here is only logged, and the branch still goes on
                                    // to report success.
                                    muxer.stop()
                                    muxer.release()
                                } catch (e: Exception) {
                                    Log.e("Compressor", e.localizedMessage ?: "An error has occurred!", e)
                                }
                            } catch (e: Exception) {
                                // Failures outside the transcode loop, such as a source without a
                                // video track, also return an error result for index.
                                Log.e("Compressor", e.localizedMessage ?: "An error has occurred!", e)
                                // Returns before the streamable step, so a failed transcode never
                                // touches streamableFile.
                                return wy.b_2(index, e.message)
                            }

                            // resultFile starts as destination. If streamableFile is set and
                            // vl.y7_2.r returns, resultFile becomes the streamable path, and
                            // destination is deleted only when r returned true and the file still
                            // exists. If r throws, the error is logged and destination stays the
                            // result.
                            var resultFile = file
                            if (streamableFile != null) {
                                try {
                                    val isStreamable = vl.y7_2.r(file, File(streamableFile))
                                    resultFile = File(streamableFile)
                                    if (isStreamable && file.exists()) {
                                        file.delete()
                                    }
                                } catch (e: Exception) {
                                    Log.e("Compressor", e.localizedMessage ?: "An error has occurred!", e)
                                }
                            }
                            // The success result carries index, true, null, and the length and
                            // path of resultFile. File.length() gives 0 for a path that does not
                            // exist.
                            compressionResult = wy.b_2(index, true, null, resultFile.length(), resultFile.path)
                        } else {
                            // Reached when either computed dimension is 0; nothing is written and
                            // an error result is returned.
                            extractor.release()
                            compressionResult = wy.b_2(index, "Something went wrong, please try again")
                        }
                    }
                } else {
                    // Reached when rotation, bitrate or duration metadata is missing or empty.
                    extractor.release()
                    compressionResult = wy.b_2(index, "Failed to extract video meta-data, please try again")
                }
                // Every path through the video branch that did not return early ends here with its
                // result.
                compressionResult
            }
        }
    }
}
