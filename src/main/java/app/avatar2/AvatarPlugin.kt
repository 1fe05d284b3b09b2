/*
 * Bridges a Flutter app to an Android avatar player. It answers calls on the "gen_avatars" method
 * channel, takes raw audio bytes over a binary message channel, and exposes pip, reaction and
 * diagnostics event channels. Views made by the registered factory live in viewRegistry, and most
 * calls act on the registry's current view, which setupAvatarPlayer sets and stopAvatarPlayer
 * clears. A successful configureZenreVelEngine starts a performance session that gathers the
 * player's metrics until endSession reports a summary. Work that suspends runs in a main-thread
 * coroutine scope and answers the Flutter result when it finishes.
 */
package app.avatar2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.bridge3.TaggedHolder
import com.example.liteavatar.api.AvatarPlayer
import com.example.liteavatar.api.AvatarVideoMode
import com.example.liteavatar.api.FaceBoundingBox
import com.example.liteavatar.api.IdleVideo
import com.example.liteavatar.api.LiteAvatarError
import com.example.liteavatar.api.ModelConfig
import com.example.liteavatar.api.ModelId
import com.example.liteavatar.api.PrewarmStrategy
import com.example.liteavatar.api.ReactionAsset
import com.example.liteavatar.api.ReactionPlayback
import com.example.liteavatar.api.ReactionPolicy
import com.example.liteavatar.api.ReactionType
import com.example.liteavatar.api.ReactionVideo
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryCodec
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AvatarPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, EventChannel.StreamHandler {

    /**
     * Set on attach and cleared on detach; prewarmAccelerators refuses to run while it is null.
     */
    private var context: Context? = null
    private lateinit var channel: MethodChannel
    private lateinit var pipEventChannel: EventChannel
    private lateinit var reactionEventChannel: EventChannel
    private lateinit var diagnosticsEventChannel: EventChannel
    private lateinit var audioStreamChannel: BasicMessageChannel<ByteBuffer>

    /**
     * Read by observeReactions as a precondition and again inside each posted delivery, so events
     * posted after the sink is cleared are dropped.
     */
    @JvmField var eventSink: EventChannel.EventSink? = null
    /**
     * Together with the currentView field, guarded by lock; at most one reaction collection runs
     * at a time.
     */
    private var reactionJob: Job? = null
    /**
     * The view whose reaction events are being collected. This differs from currentView(), which
     * asks the registry for the view that is current now.
     */
    private var currentView: AvatarPlatformView? = null
    private val lock = Any()

    /**
     * One performance session: its id tags the perf events, view decides whether endSession(view)
     * may end it, stats accumulates metrics, and job is the collector to cancel.
     */
    private data class AvatarSession(
        val id: String,
        val view: AvatarPlatformView,
        val stats: ElapsedRealtimeClock,
        val job: Job,
    )

    /**
     * Volatile because reportError reads the session id and may be reached from callers other than
     * the method handler.
     */
    @Volatile
    private var session: AvatarSession? = null

    @JvmField val viewRegistry = TaggedHolder<AvatarPlatformView>()
    /**
     * SupervisorJob keeps one failed launched call from cancelling the others, and Main.immediate
     * runs a launch at once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Remembered across views: setupAvatarPlayer applies it to each newly set up player.
     */
    private var videoMode: AvatarVideoMode = AvatarVideoMode.CHAT_MODE

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every action PerfEventSink schedules is posted to the main looper, so diagnostic events
     * reach Flutter on the platform thread.
     */
    private val eventSender = PerfEventSink { action -> mainHandler.post { (action as () -> Any?)() } }
    /**
     * The streamer resolves the view afresh on each use through currentView(), and its failures go
     * through reportError like the plugin's own.
     */
    internal val audioStreamer = ZenreVelStream(
        { currentView() },
        { kind, operation, error -> reportError(kind, operation, error) },
    )

    private val reactionEventListener = ListenerAdapter(this, 4)

    private fun currentView(): AvatarPlatformView? = viewRegistry.lookupByKey()

    private fun viewById(id: Int): AvatarPlatformView? = viewRegistry[id]

    /**
     * Called only after prepareModel succeeds, so each successful configuration replaces the
     * running session.
     */
    private fun startSession(view: AvatarPlatformView) {
        endSession(null)
        val sessionId = UUID.randomUUID().toString()
        // The start time is captured before collection begins, so durationMs in endSession covers
        // the whole session.
        val startTime = ElapsedRealtimeClock(SystemClock.elapsedRealtime())
        // The collector runs until endSession cancels job; metrics arriving after cancellation are
        // not counted.
        val job = scope.launch {
            view.player.performanceMetrics.collect { metrics ->
                startTime.onMetrics(metrics)
            }
        }
        session = AvatarSession(sessionId, view, startTime, job)
        eventSender.logPerfEvent("sessionStarted", sessionId, emptyMap<String, Any?>())
    }

    /**
     * Passing null ends whatever session exists; passing a view ends it only if that view owns it,
     * so stopping an older view cannot close a newer view's session.
     */
    fun endSession(view: AvatarPlatformView?) {
        val current = session ?: return
        if (view != null && current.view !== view) {
            return
        }
        // Cleared before the summary is built, so a second endSession call returns early and no
        // session is reported twice.
        session = null
        current.job.cancel()

        val stats = current.stats
        val now = SystemClock.elapsedRealtime()
        val hadZenreVel = stats.frameTimeSamples > 0
        val frameCount = stats.frameCount
        val elapsedSinceStart = now - stats.startTimeMs
        // A negative difference is clamped to 0 rather than reported.
        val durationMs = if (elapsedSinceStart < 0L) 0L else elapsedSinceStart
        // Frames per second over the measured window, for example 300 frames in a 10000 ms window
        // gives 30.0; with no window the value is null.
        val fps = if (stats.fpsWindowMs > 0L) {
            (stats.fpsFrameCount * 1000.0 / stats.fpsWindowMs)
        } else {
            null
        }
        // Frame-time figures are sent only when at least one sample exists, which avoids dividing
        // by zero; for example 500 ms over 25 samples averages 20.
        val avgObj = if (hadZenreVel) stats.totalFrameTimeMs / stats.frameTimeSamples else null
        val minObj = if (hadZenreVel) stats.minFrameTimeMs else null
        val maxObj = if (hadZenreVel) stats.maxFrameTimeMs else null
        val invalidZenreVelOutputs = stats.invalidZenreVelOutputs

        val params = mapOf(
            "frameCount" to frameCount,
            "durationMs" to durationMs,
            "fps" to fps,
            "avgFrameTimeMs" to avgObj,
            "minFrameTimeMs" to minObj,
            "maxFrameTimeMs" to maxObj,
            "invalidZenreVelOutputs" to invalidZenreVelOutputs
        )
        eventSender.logPerfEvent("sessionCompleted", current.id, params)
    }

    /**
     * The view is read before taking the lock and checked again inside it, so a view that stopped
     * being current in between is not observed. Any earlier collection is cancelled first, even
     * when no new one starts.
     */
    fun observeReactions() {
        val view = currentView()
        synchronized(lock) {
            reactionJob?.cancel()
            reactionJob = null
            currentView = null
            if (view == null || currentView() !== view || eventSink == null) return
            currentView = view
            reactionJob = scope.launch {
                view.player.reactionEvent.collect { event ->
                    mainHandler.post {
                        eventSink?.success(event.toMap())
                    }
                }
            }
        }
    }

    /**
     * Cancellation is treated as normal shutdown and not reported. Known player error types are
     * mapped to a fixed kind, and anything else falls back to the caller's defaultEvent.
     */
    internal fun reportError(defaultEvent: PlayerErrorKind, operation: String, error: Exception) {
        if (error is CancellationException) {
            return
        }
        val event = when (error) {
            is LiteAvatarError.ModelLoadError,
            is LiteAvatarError.ConfigurationError -> PlayerErrorKind.PLAYER_INITIALIZATION_FAILED

            is LiteAvatarError.InferenceError -> PlayerErrorKind.LIP_SYNC_INFERENCE_FAILED
            is LiteAvatarError.AudioError -> PlayerErrorKind.AUDIO_PROCESSING_FAILED
            is LiteAvatarError.VideoError -> PlayerErrorKind.PLAYER_ITEM_FAILED
            else -> defaultEvent
        }
        eventSender.logDiagnosticError(
            event = event,
            operation = operation,
            sessionId = session?.id,
            error = error,
        )
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        val messenger = flutterPluginBinding.binaryMessenger
        channel = MethodChannel(messenger, "gen_avatars")
        channel.setMethodCallHandler(this)
        pipEventChannel = EventChannel(messenger, "gen_avatars/pip_events")
        pipEventChannel.setStreamHandler(this)
        reactionEventChannel = EventChannel(messenger, "gen_avatars/reaction_events")
        reactionEventChannel.setStreamHandler(reactionEventListener)
        diagnosticsEventChannel = EventChannel(messenger, "gen_avatars/diagnostics")
        diagnosticsEventChannel.setStreamHandler(eventSender)
        audioStreamChannel = BasicMessageChannel(
            messenger,
            "gen_avatars/audio_stream",
            BinaryCodec.INSTANCE
        )
        // Non-null messages are handed to the streamer; every message, even a null one, gets an
        // empty reply so the Dart sender is never left waiting.
        audioStreamChannel.setMessageHandler { message, reply ->
            if (message != null) audioStreamer.append(message)
            reply.reply(null)
        }

        flutterPluginBinding.platformViewRegistry.registerViewFactory(
            "AvatarPlayerView",
            AvatarViewFactory(this)
        )
    }

    /**
     * endSession runs first so its sessionCompleted event reaches eventSender before
     * eventSender.onCancel is called; the scope is cancelled only after that, which also stops
     * every pending launched call.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        endSession(null)
        channel.setMethodCallHandler(null)
        pipEventChannel.setStreamHandler(null)
        reactionEventChannel.setStreamHandler(null)
        diagnosticsEventChannel.setStreamHandler(null)
        eventSender.onCancel(null)
        audioStreamChannel.setMessageHandler(null)
        eventSink = null
        releaseView(null)
        audioStreamer.dispose()
        scope.cancel()
        // Views are copied out and the registry emptied under its lock, and each view is disposed
        // only after the lock is released.
        val disposed = synchronized(viewRegistry.lock) {
            val values = viewRegistry.map.values.toList()
            viewRegistry.map.clear()
            viewRegistry.current = null
            values
        }
        Log.d("GenAvatars", "views detached: active=0 released=${disposed.size}")
        disposed.forEach { it.dispose() }
        context = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "configureZenreVelEngine" -> {
                // A missing chatModeBoxes or videoModeBoxes list falls back to the shared "boxes"
                // list, so one list can serve both modes.
                val args = call.arguments as? Map<*, *>
                if (args == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for configureZenreVelEngine", null)
                    return
                }
                val modelId = args["modelId"] as? String
                val chatBoxes = args["chatModeBoxes"] as? List<*> ?: args["boxes"] as? List<*>
                val videoBoxes = args["videoModeBoxes"] as? List<*> ?: args["boxes"] as? List<*>
                if (modelId == null || chatBoxes == null || videoBoxes == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for configureZenreVelEngine", null)
                    return
                }
                val chatModeBoxes = toFaceBoxes(chatBoxes) ?: arrayListOf()
                val videoModeBoxes = toFaceBoxes(videoBoxes) ?: arrayListOf()
                // Malformed box entries are skipped by toFaceBoxes, so a list whose entries all
                // lack coordinates ends up empty and is rejected here.
                if (chatModeBoxes.isEmpty() || videoModeBoxes.isEmpty()) {
                    result.error("INVALID_ARGUMENT", "Invalid box format", null)
                    return
                }
                val liteAvatarModelId = ModelId.fromiOSString(modelId)
                if (liteAvatarModelId == null) {
                    result.error("UNSUPPORTED_MODEL_ID", "Unsupported model ID: $modelId", null)
                    return
                }
                // The view is captured now, so the model is prepared for the view that was current
                // when the call arrived, even if another view becomes current while prepareModel
                // suspends.
                val capturedView = currentView()
                if (capturedView == null) {
                    result.error("VIEW_NOT_FOUND", "Current AvatarPlayerView not found", null)
                    return
                }

                val chatModeIdle = toIdleVideo(args["chatModeIdle"])
                val videoModeIdle = toIdleVideo(args["videoModeIdle"])
                val reactionAssets = toReactionAssets(args["reactions"])

                scope.launch {
                    try {
                        val configResult = capturedView.player.prepareModel(
                            ModelConfig(
                                modelId = liteAvatarModelId,
                                chatModeBoxes = chatModeBoxes,
                                videoModeBoxes = videoModeBoxes,
                                chatModeIdle = chatModeIdle,
                                videoModeIdle = videoModeIdle,
                                reactionAssets = reactionAssets,
                            )
                        )

                        // Each configuration starts a session for the view; startSession first ends
                        // the previous session, even one owned by another view.
                        startSession(capturedView)

                        result.success(configResult)
                    } catch (e: Exception) {
                        // Cancellation is rethrown so scope cancellation works; in that case the
                        // Flutter result is never answered.
                        if (e is CancellationException) throw e
                        reportError(PlayerErrorKind.PLAYER_INITIALIZATION_FAILED, "configureZenreVelEngine", e)
                        result.error("CONFIGURATION_FAILED", "Failed to configure engine: ${e.localizedMessage}", null)
                    }
                }
            }

            "setupAvatarPlayer" -> {
                val args = call.arguments as? Map<*, *>
                if (args == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for setupAvatarPlayer", null)
                    return
                }
                val viewId = (args["viewId"] as? Number)?.toInt()
                // URL fallback: chat uses chatModeURL or videoURL; video uses videoModeURL, then
                // videoURL, then the chat URL. When only videoURL is given, both modes play that
                // file.
                val chatURL = args["chatModeURL"] as? String ?: args["videoURL"] as? String
                val videoURL = args["videoModeURL"] as? String ?: args["videoURL"] as? String ?: chatURL
                if (viewId == null || chatURL == null || videoURL == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for setupAvatarPlayer", null)
                    return
                }
                val view = viewById(viewId)
                if (view == null) {
                    result.error("VIEW_NOT_FOUND", "AvatarPlayerView with id $viewId not found", null)
                    return
                }
                val uri = chatURL.toUri()
                val videoUri = videoURL.toUri()
                try {
                    view.player.setup(uri, videoUri)
                    view.player.setVideoMode(videoMode)
                    // A missing or non-numeric generation stores null, which turns off the
                    // generation check in registerReactions for this view.
                    view.generation = (args["generation"] as? Number)?.toInt()
                    // The registry is checked again under its lock because the view may have been
                    // removed while setup ran. Only a view still registered under viewId becomes
                    // current.
                    val activated = synchronized(viewRegistry.lock) {
                        if (viewRegistry[viewId] === view) {
                            viewRegistry.current = viewId
                            true
                        } else {
                            false
                        }
                    }
                    if (!activated) {
                        result.error("VIEW_NOT_FOUND", "AvatarPlayerView with id $viewId was disposed", null)
                        return
                    }
                    // Reaction observation starts only when Flutter is listening; otherwise
                    // observeReactions would return at once.
                    if (eventSink != null) observeReactions()
                    result.success(null)
                } catch (e: Exception) {
                    reportError(PlayerErrorKind.PLAYER_INITIALIZATION_FAILED, "setupAvatarPlayer", e)
                    result.error("SETUP_FAILED", "Failed to setup avatar player: ${e.localizedMessage}", null)
                }
            }

            "playAvatarPlayer" -> {
                val viewId = call.argument<Number>("viewId")?.toInt()
                if (viewId == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for playAvatarPlayer", null)
                    return
                }
                val view = viewById(viewId)
                if (view == null) {
                    result.error("VIEW_NOT_FOUND", "AvatarPlayerView with id $viewId not found", null)
                    return
                }
                // Starting playback is left to the view, which waits for its layout.
                view.playWhenLaidOut()
                result.success(null)
            }

            "queueReaction" -> {
                val reactionName = call.argument<String>("reaction")
                val reaction = reactionName?.let { ReactionType.fromStringOrNull(it) }
                if (reaction == null) {
                    result.error("INVALID_ARGUMENT", "Unknown reaction: $reactionName", null)
                    return
                }
                val view = currentView()
                if (view == null) {
                    result.error("VIEW_NOT_FOUND", "Current AvatarPlayerView not found", null)
                    return
                }
                try {
                    // Whatever queueReaction returns is passed back to Flutter unchanged.
                    result.success(view.player.queueReaction(reaction))
                } catch (e: Exception) {
                    result.error("REACTION_FAILED", "Failed to queue reaction: ${e.localizedMessage}", null)
                }
            }

            "cancelReaction" -> {
                val reactionName = call.argument<String>("reaction")
                val reaction = reactionName?.let { ReactionType.fromStringOrNull(it) }
                if (reaction == null) {
                    result.error("INVALID_ARGUMENT", "Unknown reaction: $reactionName", null)
                    return
                }
                val view = currentView()
                // Unlike queueReaction, cancelling with no current view is a silent success.
                if (view == null) {
                    result.success(null)
                    return
                }
                try {
                    view.player.cancelReaction(reaction)
                    result.success(null)
                } catch (e: Exception) {
                    result.error("REACTION_FAILED", "Failed to cancel reaction: ${e.localizedMessage}", null)
                }
            }

            "stopReaction" -> {
                val reactionName = call.argument<String>("reaction")
                val reaction = reactionName?.let { ReactionType.fromStringOrNull(it) }
                if (reaction == null) {
                    result.error("INVALID_ARGUMENT", "Unknown reaction: $reactionName", null)
                    return
                }
                val view = currentView()
                // As with cancelReaction, no current view means there is nothing to stop, and the
                // call succeeds.
                if (view == null) {
                    result.success(null)
                    return
                }
                try {
                    view.player.stopReaction(reaction)
                    result.success(null)
                } catch (e: Exception) {
                    result.error("REACTION_FAILED", "Failed to stop reaction: ${e.localizedMessage}", null)
                }
            }

            "registerReactions" -> {
                val args = call.arguments as? Map<*, *>
                if (args == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for registerReactions", null)
                    return
                }
                val viewId = (args["viewId"] as? Number)?.toInt()
                if (viewId == null) {
                    result.error("INVALID_ARGUMENT", "registerReactions requires viewId", null)
                    return
                }
                val generation = (args["generation"] as? Number)?.toInt()
                val reactions = toReactionAssets(args["reactions"])
                // Only the currently active view (and its latest generation) accepts registrations.
                val view =
                    synchronized(viewRegistry.lock) { if (viewRegistry.current == viewId) viewRegistry[viewId] else null }
                // A stale or non-current viewId is answered with success, not an error, so a late
                // call from an older view does not fail on the Dart side.
                if (view == null) {
                    val current = synchronized(viewRegistry.lock) { viewRegistry.current }
                    Log.i("GenAvatars", "registerReactions: stale viewId=$viewId (current=$current), skipping")
                    result.success(null)
                    return
                }
                // The generation check applies only when both sides carry a generation; if either
                // is null, registration goes ahead.
                if (generation != null && view.generation != null && generation != view.generation) {
                    Log.i("GenAvatars", "registerReactions: stale generation=$generation (current=${view.generation}), skipping")
                    result.success(null)
                    return
                }
                scope.launch {
                    view.player.registerReactions(reactions)
                    result.success(null)
                }
            }

            "supportedModelIds" -> {
                val ids = ArrayList<String>()
                for (modelId in ModelId.entries) {
                    // An entry named ZENREVEL_X yields "zenrevel/x", and it is listed only if
                    // fromiOSString maps that string back to the same entry.
                    val iosId = "zenrevel/${modelId.name.removePrefix("ZENREVEL_").lowercase()}"
                    if (ModelId.fromiOSString(iosId) == modelId) ids.add(iosId)
                }
                result.success(ids)
            }

            "startPictureInPicture" -> result.success(null)
            "stopPictureInPicture" -> result.success(null)
            "isPictureInPictureActive" -> result.success(false)
            "isPictureInPictureSupported" -> result.success(false)

            "appendAudioData" -> {
                // While a stream is active, audio arrives over the binary channel, so
                // method-channel audio is acknowledged and dropped.
                if (audioStreamer.active) {
                    result.success(null)
                    return
                }
                val audioData: ByteArray? = call.argument<ByteArray>("audioData")
                if (audioData == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for appendAudioData", null)
                    return
                }
                val capturedView = currentView()
                if (capturedView == null) {
                    result.error("VIEW_NOT_FOUND", "Current AvatarPlayerView not found", null)
                    return
                }
                scope.launch {
                    capturedView.player.appendAudioData(audioData)
                    result.success(null)
                }
            }

            "startAudioStream" -> {
                val args = call.arguments as? Map<*, *>
                if (args == null) {
                    result.error("INVALID_ARGUMENT", "startAudioStream requires sampleRate and channels", null)
                    return
                }
                val sampleRate = (args["sampleRate"] as? Number)?.toInt()
                val channels = (args["channels"] as? Number)?.toInt()
                if (sampleRate == null || channels == null) {
                    result.error("INVALID_ARGUMENT", "startAudioStream requires sampleRate and channels", null)
                    return
                }
                if (channels != 1) {
                    result.error("UNSUPPORTED_CHANNEL_COUNT", "channels must be 1 (mono), got $channels", null)
                    return
                }
                // Accepts 24000 and whole multiples of it: 48000 passes since 48000 % 24000 is 0,
                // while 16000 (below 24000) and 44100 (remainder 20100) are rejected.
                if (sampleRate != 24000 && (sampleRate < 24000 || sampleRate % 24000 != 0)) {
                    result.error(
                        "UNSUPPORTED_SAMPLE_RATE",
                        "sampleRate must be 24000Hz or an integer multiple of it (got $sampleRate)",
                        null
                    )
                    return
                }
                // A missing gain means 1.0, so the samples pass unscaled.
                val audioStreamInputGain = (args["inputGain"] as? Number)?.toFloat() ?: 1.0f

                audioStreamer.start(sampleRate, channels, audioStreamInputGain)
                result.success(null)
            }

            "endAudioMessage" -> {
                // End of audio goes to the streamer while a stream is active, and otherwise
                // straight to the current view's player.
                if (audioStreamer.active) {
                    audioStreamer.endOfAudio()
                    result.success(null)
                    return
                }
                val capturedView = currentView()
                // With no view there is no audio to end, so the call succeeds as a no-op.
                if (capturedView == null) {
                    result.success(null)
                    return
                }
                scope.launch {
                    capturedView.player.endOfAudio()
                    result.success(null)
                }
            }

            "stopAudioStream" -> {
                // Stopping and priming suspend, so they run in the scope and answer only when
                // done.
                scope.launch {
                    audioStreamer.stop()
                    result.success(null)
                }
            }

            "waitUntilAudioStreamPrimed" -> {
                scope.launch {
                    audioStreamer.awaitPrimed()
                    result.success(null)
                }
            }

            "waitUntilAudioIsReady" -> {
                val capturedView = currentView()
                if (capturedView == null) {
                    result.error("VIEW_NOT_FOUND", "Current AvatarPlayerView not found", null)
                    return
                }
                scope.launch {
                    // The result is answered from the player's callback with its ready flag, not
                    // when the coroutine ends.
                    capturedView.player.isAudioReady { ready ->
                        result.success(ready)
                    }
                }
            }

            "resetZenreVelEngine" -> {
                val capturedView = currentView()
                // Resetting with no current view is treated as already reset.
                if (capturedView == null) {
                    result.success(null)
                    return
                }
                scope.launch {
                    capturedView.player.resetAudioState()
                    result.success(null)
                }
            }

            "prewarmAccelerators" -> {
                val args = call.arguments as? Map<*, *>
                if (args == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for prewarmAccelerators", null)
                    return
                }
                val modelId = args["modelId"] as? String
                if (modelId == null) {
                    result.error("INVALID_ARGUMENT", "Invalid arguments for prewarmAccelerators", null)
                    return
                }
                val ctx = context
                if (ctx == null) {
                    result.error("NO_CONTEXT", "Application context is not available", null)
                    return
                }
                val liteAvatarModelId = ModelId.fromiOSString(modelId)
                if (liteAvatarModelId == null) {
                    result.error("UNSUPPORTED_MODEL_ID", "Unsupported model ID: $modelId", null)
                    return
                }
                // The strategy string may be missing; PrewarmStrategy.fromString receives null in
                // that case.
                val strategy = PrewarmStrategy.fromString(args["strategy"] as? String)
                scope.launch {
                    // Prewarming uses its own player built from the application context, so it
                    // does not need a current view or a configured model.
                    AvatarPlayer(ctx).prepareAccelerators(liteAvatarModelId, strategy)
                    result.success(null)
                }
            }

            "setVideoMode" -> {
                val modeStr = call.argument<String>("mode")
                val mode = when (modeStr) {
                    "chatMode" -> AvatarVideoMode.CHAT_MODE
                    "videoMode" -> AvatarVideoMode.VIDEO_MODE
                    else -> {
                        result.error("INVALID_ARGUMENT", "Unknown video mode: $modeStr. Use 'chatMode' or 'videoMode'.", null)
                        return
                    }
                }
                // The mode is stored even with no current view, so the next setupAvatarPlayer
                // applies it.
                videoMode = mode
                currentView()?.player?.setVideoMode(mode)
                result.success(null)
            }

            "getVideoMode" -> {
                result.success(
                    when (videoMode) {
                        AvatarVideoMode.CHAT_MODE -> "chatMode"
                        AvatarVideoMode.VIDEO_MODE -> "videoMode"
                    },
                )
            }

            "stopAvatarPlayer" -> {
                val viewId = call.argument<Number>("viewId")?.toInt()
                val view = viewId?.let(::viewById)
                if (view != null) {
                    try {
                        // The playing flag is cleared under the view's play-state lock before
                        // stop, so play logic that checks it sees the view as stopped.
                        synchronized(view.playState.lock) {
                            view.playState.playing = false
                        }
                        view.player.stop()
                    } catch (e: Exception) {
                        // A stop failure is logged and ignored so the session can still end and
                        // the view can still be released.
                        Log.w("GenAvatars", "stopAvatarPlayer failed (ignored): ${e.localizedMessage}")
                    }
                }
                // Ends the session only if this view owns it.
                if (view != null) endSession(view)
                val released: AvatarPlatformView? =
                    viewId?.let { id ->
                        synchronized(viewRegistry.lock) {
                            // Only the current view is cleared from current and released; stopping
                            // a view that is not current leaves the active view alone.
                            if (viewRegistry.current != id) {
                                null
                            } else {
                                viewRegistry.current = null
                                viewRegistry[id]
                            }
                        }
                    }
                if (released != null) releaseView(released)
                result.success(null)
            }

            "pauseAvatarPlayer" -> {
                val viewId = call.argument<Number>("viewId")?.toInt()
                val view = viewId?.let(::viewById)
                if (view != null) {
                    // Pausing clears the playing flag but leaves the session and reaction
                    // observation running.
                    synchronized(view.playState.lock) {
                        view.playState.playing = false
                    }
                    view.player.pause()
                }
                result.success(null)
            }

            "resumeAvatarPlayer" -> {
                val viewId = call.argument<Number>("viewId")?.toInt()
                val view = viewId?.let(::viewById)
                if (view == null) {
                    result.success(null)
                    return
                }
                // Streamer state is reset before playback resumes, so audio from before the pause
                // is not continued.
                audioStreamer.reset()
                view.playWhenLaidOut()
                result.success(null)
            }

            else -> result.notImplemented()
        }
    }

    /**
     * Null releases unconditionally, as on detach; a given view cancels reaction collection only
     * if it is the observed view, so releasing an older view leaves the newer observation running.
     */
    fun releaseView(view: AvatarPlatformView?) {
        synchronized(lock) {
            if (view == null || currentView === view) {
                reactionJob?.cancel()
                reactionJob = null
                currentView = null
            }
        }
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {}

    override fun onCancel(arguments: Any?) {}

    private companion object {
        /**
         * Returns null only when the value is not a list. Non-map entries and entries missing any
         * of the four coordinates are skipped, and fractions are truncated by toInt, so 12.7
         * becomes 12.
         */
        fun toFaceBoxes(value: Any?): ArrayList<FaceBoundingBox>? {
            val rawBoxes = value as? List<*> ?: return null
            val boxes = ArrayList<FaceBoundingBox>()
            for (obj in rawBoxes) {
                val boxMap = obj as? Map<*, *>
                val parsed = boxMap?.let {
                    val x1 = (it["xmin"] as? Number)?.toInt()
                    val y1 = (it["ymin"] as? Number)?.toInt()
                    val x2 = (it["xmax"] as? Number)?.toInt()
                    val y2 = (it["ymax"] as? Number)?.toInt()
                    if (x1 != null && y1 != null && x2 != null && y2 != null) {
                        FaceBoundingBox(x1, y1, x2, y2)
                    } else {
                        null
                    }
                }
                if (parsed != null) boxes.add(parsed)
            }
            return boxes
        }

        /**
         * Returns null when the map, its uri, or at least one valid box is missing. Non-numeric
         * keyframes are dropped, so the keyframe list may end up empty.
         */
        fun toIdleVideo(value: Any?): IdleVideo? {
            val map = value as? Map<*, *> ?: return null
            val uri = map["uri"] as? String ?: return null
            val boxes = toFaceBoxes(map["boxes"])
            if (boxes.isNullOrEmpty()) return null
            val keyframes = (map["keyframes"] as? List<*> ?: emptyList<Any?>())
                .mapNotNull { (it as? Number)?.toLong() }
            return IdleVideo(
                uri = uri.toUri(),
                boxes = boxes,
                keyframes = keyframes,
            )
        }

        /**
         * Builds per-mode reaction assets from loosely typed maps; unknown modes, types and
         * malformed entries are skipped rather than failing the whole call, and a non-map input
         * gives an empty map.
         */
        fun toReactionAssets(value: Any?): Map<AvatarVideoMode, ReactionAsset> {
            val rawModes = value as? Map<*, *> ?: return emptyMap()
            val assetsByMode = LinkedHashMap<AvatarVideoMode, ReactionAsset>()
            for ((rawModeKey, modeValue) in rawModes) {
                // Both spellings map to one mode, so if both appear, the later entry in the map's
                // order replaces the earlier one.
                val mode = when (rawModeKey as? String) {
                    "chatMode", "CHAT_MODE" -> AvatarVideoMode.CHAT_MODE
                    "videoMode", "VIDEO_MODE" -> AvatarVideoMode.VIDEO_MODE
                    else -> null
                } ?: continue
                val assetMap = modeValue as? Map<*, *> ?: continue
                val videos = LinkedHashMap<ReactionType, List<ReactionVideo>>()
                val rawVideos = assetMap["videos"] as? Map<*, *>
                if (rawVideos != null) {
                    for ((rawTypeKey, rawList) in rawVideos) {
                        val rawType = rawTypeKey as? String ?: continue
                        val type = ReactionType.fromStringOrNull(rawType) ?: continue
                        val rawClips = rawList as? List<*> ?: continue
                        val clips = rawClips.mapNotNull { clip ->
                            val clipMap = clip as? Map<*, *> ?: return@mapNotNull null
                            val uri = clipMap["uri"] as? String ?: return@mapNotNull null
                            // Unlike toIdleVideo, a clip is kept with an empty box list as long as
                            // "boxes" is a list.
                            val boxes = toFaceBoxes(clipMap["boxes"]) ?: return@mapNotNull null
                            val keyframes = (clipMap["keyframes"] as? List<*> ?: emptyList<Any?>())
                                .mapNotNull { (it as? Number)?.toLong() }
                                .ifEmpty { listOf(0L) }
                            ReactionVideo(
                                uri = uri.toUri(),
                                boxes = boxes,
                                keyframes = keyframes,
                                type = type,
                            )
                        }
                        // A type whose clips were all invalid gets no entry in videos.
                        if (clips.isNotEmpty()) videos[type] = clips
                    }
                }
                val policies = LinkedHashMap<ReactionType, ReactionPolicy>()
                val rawPolicies = assetMap["policies"] as? Map<*, *>
                if (rawPolicies != null) {
                    for ((rawTypeKey, rawPolicy) in rawPolicies) {
                        val rawType = rawTypeKey as? String ?: continue
                        val type = ReactionType.fromStringOrNull(rawType) ?: continue
                        val policyMap = rawPolicy as? Map<*, *> ?: continue
                        // The name must match a ReactionPlayback constant exactly, case included;
                        // a missing or unmatched name falls back to ONE_SHOT.
                        val playback = (policyMap["playback"] as? String)
                            ?.let { runCatching { ReactionPlayback.valueOf(it) }.getOrNull() }
                            ?: ReactionPlayback.ONE_SHOT
                        // Defaults for missing fields: 5000 ms bounds, priority 0, no
                        // interruption, and zenreVelEnabled true.
                        policies[type] = ReactionPolicy(
                            type = type,
                            playback = playback,
                            defaultTimeBoundsMs = (policyMap["defaultTimeBoundsMs"] as? Number)?.toLong() ?: 5_000L,
                            priority = (policyMap["priority"] as? Number)?.toInt() ?: 0,
                            interruptsCurrent = policyMap["interruptsCurrent"] as? Boolean ?: false,
                            zenreVelEnabled = policyMap["zenreVelEnabled"] as? Boolean ?: true,
                        )
                    }
                }
                // Every type with clips ends up with a policy: one taken from input, or
                // ReactionPolicy.defaultFor. Policies for types without clips are kept as given.
                videos.keys.forEach { type ->
                    if (type !in policies) policies[type] = ReactionPolicy.defaultFor(type)
                }
                assetsByMode[mode] = ReactionAsset(videos, policies)
            }
            return assetsByMode
        }

        fun String.toUri(): Uri {
            return if (
                startsWith("file://") ||
                startsWith("content://")
            ) {
                Uri.parse(this)
            } else {
                Uri.fromFile(File(this))
            }
        }
    }
}
