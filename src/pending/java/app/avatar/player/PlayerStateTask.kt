package app.avatar.player

import kotlinx.coroutines.CoroutineScope

/** Tells the renderer that playback was paused. */
internal fun MediaCodecVideoPlayer.pauseTask(): suspend CoroutineScope.() -> Unit = {
    renderer.onPlaybackStopped()
}

/** Tells the renderer that playback started. */
internal fun MediaCodecVideoPlayer.playTask(): suspend CoroutineScope.() -> Unit = {
    renderer.onPlaybackStarted()
}

/** Tells the renderer that playback was stopped. */
internal fun MediaCodecVideoPlayer.stopTask(): suspend CoroutineScope.() -> Unit = {
    renderer.onPlaybackStopped()
}
