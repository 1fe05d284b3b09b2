package zenrevel

import android.util.Log
import app.avatar.player.DualVideoPlayer
import app.avatar.player.PlayerState
import com.example.liteavatar.api.AvatarVideoMode
import com.example.liteavatar.api.ClipId
import com.example.liteavatar.api.IdleVideo
import com.example.liteavatar.api.ReactionAsset
import com.example.liteavatar.api.ReactionEvent
import com.example.liteavatar.api.ReactionPolicy
import com.example.liteavatar.api.ReactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Plays reactions between the idle clip's loops. A queued reaction waits as pendingReaction (its clip loaded into the
 * player's right side) until ReactionPositionListener sees the idle clip reach a keyframe and switches to it; it
 * stays pendingReaction while it plays. SecondaryStateCollector brings the idle clip back when it ends, and the next
 * queued reaction (highest priority first) becomes pending.
 */
class ReactionEngine(
    @JvmField val player: DualVideoPlayer,
    @JvmField val avatarRenderer: ZenreVelEngine?,
    @JvmField val eventFlow: MutableStateFlow<ReactionEvent?>,
) {
    @JvmField var engineState = ReactionPlaybackState.PLAYING_IDLE
    @JvmField var pendingReaction: PendingReaction? = null
    @JvmField val pendingQueue = ArrayList<PendingReaction>()
    @JvmField var avatarVideoMode = AvatarVideoMode.CHAT_MODE
    @JvmField var chatModeIdle: IdleVideo? = null
    @JvmField var videoModeIdle: IdleVideo? = null
    val assets = LinkedHashMap<AvatarVideoMode, ReactionAsset>()
    private val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    init {
        @Suppress("UNCHECKED_CAST")
        scope.launch { player.getVideoSize().collect(ReactionPositionListener(this@ReactionEngine, player) as FlowCollector<Int>) }
        @Suppress("UNCHECKED_CAST")
        scope.launch { player.rightStateFlow.collect(SecondaryStateCollector(this@ReactionEngine) as FlowCollector<PlayerState>) }
    }

    /** Makes the reaction pending and loads its clip into the reaction player. */
    fun setPendingReaction(reaction: PendingReaction?) {
        pendingReaction = reaction
        if (reaction != null) player.loadSecondary(reaction.video.uri)
    }

    /** Keeps the clips and registers each with the renderer under its ClipId. */
    suspend fun registerReactions(reactions: Map<AvatarVideoMode, ReactionAsset>) {
        assets.putAll(reactions)
        for ((mode, asset) in reactions) {
            for ((type, videos) in asset.videos) {
                videos.forEachIndexed { index, video ->
                    avatarRenderer?.registerReactionClip(ClipId.Reaction(type, mode, index), video.boxes, video.keyframes)
                }
            }
        }
    }

    /** Queues one of the type's clips in the current mode; false when the mode has none. */
    fun queueReaction(type: ReactionType): Boolean {
        val asset = assets[avatarVideoMode]
        val videos = asset?.videos?.get(type)
        if (videos.isNullOrEmpty()) return false
        val policy = asset.policies[type] ?: ReactionPolicy.defaultFor(type)
        val index = videos.indices.random()
        val reaction = PendingReaction(type.name, policy, System.currentTimeMillis(), index, videos[index])
        Log.d("ReactionEngine", "queueReaction: ${type.name} clip $index")
        if (pendingReaction == null) {
            setPendingReaction(reaction)
        } else {
            val at = pendingQueue.indexOfFirst { it.reaction.priority < policy.priority }
            pendingQueue.add(if (at < 0) pendingQueue.size else at, reaction)
        }
        return true
    }

    /** Drops the type's waiting reactions; a playing one goes on. */
    fun cancelReaction(type: ReactionType) {
        pendingQueue.removeAll { it.reactionId == type.name }
        if (engineState == ReactionPlaybackState.PLAYING_IDLE && pendingReaction?.reactionId == type.name) {
            setPendingReaction(pendingQueue.removeFirstOrNull())
        }
    }

    /** Drops the type's waiting reactions and stops it if it plays. */
    fun stopReaction(type: ReactionType) {
        cancelReaction(type)
        if (engineState == ReactionPlaybackState.PLAYING_REACTION && pendingReaction?.reactionId == type.name) {
            player.stop()
        }
    }

    /** Back from the reaction player to the idle clip; the next queued reaction becomes pending. */
    suspend fun returnToIdle() {
        player.switchActivePlayer()
        engineState = ReactionPlaybackState.PLAYING_IDLE
        eventFlow.value = ReactionEvent.IdlePlaying
        player.reset()
        avatarRenderer?.setActiveClip(ClipId.Idle(avatarVideoMode))
        setPendingReaction(pendingQueue.removeFirstOrNull())
    }

    fun close() {
        scope.cancel()
    }
}
