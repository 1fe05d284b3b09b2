package video

import kotlinx.coroutines.flow.FlowCollector
import player.VideoPlayerCoordinator

/** Gives each event the coordinator sends to its controller. */
class CoordinatorEventCollector(@JvmField val controller: VideoPlayerController, @JvmField val coordinator: VideoPlayerCoordinator) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        controller.lastEvent = value
    }
}
