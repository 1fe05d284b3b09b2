package zenrevel

import app.avatar.player.PlayerState
import kotlinx.coroutines.flow.FlowCollector

/** Collects the reaction (right) player's state: when a playing reaction's clip ends or is stopped, idle comes back. */
class SecondaryStateCollector(private val engine: ReactionEngine) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) = handleState(value)

    suspend fun handleState(state: PlayerState?) {
        if (state == PlayerState.IDLE && engine.engineState == ReactionPlaybackState.PLAYING_REACTION) {
            engine.returnToIdle()
        }
    }
}
