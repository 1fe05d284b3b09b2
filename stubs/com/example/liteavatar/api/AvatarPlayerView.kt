// Stand-in for the LiteAvatar SDK's AvatarPlayerView (the avatar renderer and lip-sync engine, not available here):
// a plain view that keeps the last frame, video size, model, reactions and audio it is given instead of generating
// frames, and plays the mode's clip through the app's DualVideoPlayer on two TextureViews. Its lip-sync work is the
// app's own zenrevel.ZenreVelEngine: the player's frame sink, prepared (with the configuration app.avatar.profile's
// ProfileOptimizer resolves), fed audio and reset through this view; its reactions are the app's zenrevel.ReactionEngine
// on the same player.
package com.example.liteavatar.api

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import app.avatar.player.DualVideoPlayer
import app.avatar.player.PlayMode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.avatar.profile.ProfileOptimizer
import zenrevel.ReactionEngine
import zenrevel.ZenreVelEngine
import kotlin.jvm.internal.DefaultConstructorMarker

open class AvatarPlayerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    /** The SDK's default-arguments constructor (bit 1: no attrs, bit 2: no style). */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, mask: Int, marker: DefaultConstructorMarker?) :
        this(context, if (mask and 2 != 0) null else attrs, if (mask and 4 != 0) 0 else defStyleAttr)

    @JvmField var lastFrame: Bitmap? = null
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0
    @JvmField var videoMode: AvatarVideoMode? = null

    var useInternalAudioPlayback = true
    val performanceMetrics = MutableSharedFlow<PerformanceMetrics>(extraBufferCapacity = 16)
    private val reactionEvents = MutableStateFlow<ReactionEvent?>(null)
    val reactionEvent = reactionEvents.filterNotNull()
    var reactionEngine: ReactionEngine? = null
    var model: ModelConfig? = null
    var videoPlayer: DualVideoPlayer? = null
    var chatUri: Uri? = null
    var videoUri: Uri? = null
    var playing = false
    val reactions = LinkedHashMap<AvatarVideoMode, ReactionAsset>()
    var audioBytes = 0L
    var audioEnded = false
    val engine = ZenreVelEngine(context)
    /** The SDK's name for its lip-sync engine. */
    val zenreVelEngine: ZenreVelEngine get() = engine

    fun displayProcessedFrame(bitmap: Bitmap?) {
        lastFrame = bitmap
    }

    /** Configures the engine with the model and both modes' boxes, idle clips and reactions; false when it fails. */
    suspend fun prepareModel(config: ModelConfig): Boolean {
        model = config
        reactions.putAll(config.reactionAssets)
        syncReactions()
        return try {
            // The app's profile optimizer picks the accelerators and model files from a saved or quick benchmark.
            engine.configure(
                ProfileOptimizer(context).resolveConfiguration(ZenreVelConfiguration(
                    modelId = config.modelId,
                    boxes = config.chatModeBoxes,
                    videoModeBoxes = config.videoModeBoxes,
                    chatModeIdle = config.chatModeIdle,
                    videoModeIdle = config.videoModeIdle,
                    reactions = config.reactionAssets,
                ))
            )
            true
        } catch (e: LiteAvatarError) {
            false
        }
    }

    /** Keeps the clips of both modes; the first setup makes the video player on two texture views. */
    fun setup(chatUri: Uri, videoUri: Uri) {
        this.chatUri = chatUri
        this.videoUri = videoUri
        if (videoPlayer == null) {
            val left = TextureView(context)
            val right = TextureView(context)
            addView(left)
            addView(right)
            videoPlayer = DualVideoPlayer(context, left, right).also { it.setFrameSink(engine) }
            reactionEngine = ReactionEngine(videoPlayer!!, engine, reactionEvents)
        }
        syncReactions()
    }

    /** Hands the reactions, idle clips and mode this view holds to its reaction engine. */
    private fun syncReactions() {
        val reactionEngine = reactionEngine ?: return
        reactionEngine.assets.putAll(reactions)
        reactionEngine.chatModeIdle = model?.chatModeIdle
        reactionEngine.videoModeIdle = model?.videoModeIdle
        reactionEngine.avatarVideoMode = videoMode ?: AvatarVideoMode.CHAT_MODE
    }

    fun setVideoMode(mode: AvatarVideoMode) {
        videoMode = mode
        videoPlayer?.setMode(mode)
        syncReactions()
    }

    fun play() {
        playing = true
        val uri = (if (videoMode == AvatarVideoMode.VIDEO_MODE) videoUri else chatUri) ?: return
        videoPlayer?.play(uri, null, PlayMode.ONE_SHOT)
        videoPlayer?.reset()
    }

    fun pause() {
        playing = false
        videoPlayer?.pause()
    }

    fun stop() {
        playing = false
        videoPlayer?.stop()
    }

    fun release() {
        stop()
        videoPlayer?.close()
        videoPlayer = null
        reactionEngine?.close()
        reactionEngine = null
        engine.close()
    }

    suspend fun registerReactions(assets: Map<AvatarVideoMode, ReactionAsset>) {
        reactions.putAll(assets)
        reactionEngine?.registerReactions(assets)
    }

    /** Queues a reaction that has clips in the current mode; false when it has none or the view is not set up. */
    fun queueReaction(type: ReactionType): Boolean = reactionEngine?.queueReaction(type) ?: false

    fun cancelReaction(type: ReactionType) {
        reactionEngine?.cancelReaction(type)
    }

    fun stopReaction(type: ReactionType) {
        reactionEngine?.stopReaction(type)
    }

    suspend fun appendAudioData(bytes: ByteArray) {
        audioBytes += bytes.size
        audioEnded = false
        engine.pushAudio(bytes)
    }

    suspend fun endOfAudio() {
        audioEnded = true
        engine.endAudio()
    }

    suspend fun endAudioMessage() {
        audioEnded = true
        engine.endAudio()
    }

    /** Audio is taken once the engine is configured. */
    fun isAudioReady(callback: (Boolean) -> Unit) {
        callback(engine.ready.value)
    }

    suspend fun resetAudioState() {
        audioBytes = 0L
        audioEnded = false
        engine.fullReset()
    }

    companion object {
        /** Prewarms through a new AvatarPlayer on the context. */
        @JvmStatic
        suspend fun prewarmAccelerators(context: Context, modelId: ModelId, strategy: PrewarmStrategy): PrewarmResult? =
            AvatarPlayer(context).prepareAccelerators(modelId, strategy)

        @JvmStatic
        fun setupZenreVelSetVideoDimensions(view: AvatarPlayerView, width: Int, height: Int, mode: AvatarVideoMode) {
            view.videoWidth = width
            view.videoHeight = height
            view.videoMode = mode
            view.engine.setVideoDimensions(width, height, mode)
        }
    }
}
