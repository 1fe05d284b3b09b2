package video

import player.VideoPlayerCoordinator

/** A video player's controller: its coordinator, once set, and the last event the coordinator sent. */
class VideoPlayerController {
    @Volatile
    @JvmField
    var coordinator: VideoPlayerCoordinator? = null

    @Volatile
    @JvmField
    var lastEvent: Any? = null
}
