package video

import kotlinx.coroutines.flow.FlowCollector
import player.VideoPlayerCoordinator

/** Gives each player state the controller collects to its coordinator. */
class CoordinatorStateCollector(@JvmField val controller: VideoPlayerController, @JvmField val coordinator: VideoPlayerCoordinator) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        coordinator.state = value
    }
}
