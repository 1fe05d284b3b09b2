// Stand-in for the media library's playback idle watcher (AAR-only): how long the player has been idle, in ms, and the
// holder of the player it watches.
package media

class PlaybackMonitor(@JvmField val holder: Holder) {
    class Holder(@JvmField val player: Any?)

    @Volatile
    @JvmField
    var idleTimeMs = 0L
}
