package zenrevel

import com.example.liteavatar.api.ReactionPolicy
import com.example.liteavatar.api.ReactionVideo

/**
 * A queued reaction: its type's name, its policy (the time bounds after queuedAt it may wait), the clip it plays and
 * that clip's index among its type's clips (durationMs, as ClipId.Reaction's index).
 */
class PendingReaction(
    @JvmField val reactionId: String,
    @JvmField val reaction: ReactionPolicy,
    @JvmField val queuedAt: Long,
    @JvmField val durationMs: Int,
    @JvmField val video: ReactionVideo,
)
