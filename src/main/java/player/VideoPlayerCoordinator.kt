package player

import kotlinx.coroutines.flow.MutableSharedFlow

/** Coordinates a video player with its controller: the events it sends and the state the controller gave it last. */
class VideoPlayerCoordinator {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    @Volatile
    @JvmField
    var state: Any? = null
}
