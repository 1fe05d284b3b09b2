// Stand-in for the media library's player component listener (obfuscated package o7, AAR-only): the player it reports
// to, with its analytics collector and listeners.
package o7

import listeners.ListenerGroup

class PlayerSnapshot(@JvmField val player: Player) {
    class Player {
        @JvmField
        val analyticsCollector = analytics.BridgeSession()

        @JvmField
        val listeners: ListenerGroup = ListenerGroup()

        // What app.dispatch6.TaskRunner's player kinds (0, 1, 2, 7, 25) read and set; nothing in the build feeds them.
        @JvmField
        var videoDimensions: media.VideoSize? = null

        @JvmField
        var videoFormat: media.MediaFormat? = null

        @JvmField
        var videoOutput: android.view.Surface? = null

        @JvmField
        var pendingOperationAcks = 0

        @JvmField
        var pendingDiscontinuityReason = 0

        @JvmField
        var pendingDiscontinuity = false

        lateinit var playbackInfo: player.PlaybackState

        @JvmField
        var maskingWindowIndex = -1

        @JvmField
        var maskingWindowPositionMs = 0L

        @JvmField
        val mediaSourceHolders: MutableList<Any?> = ArrayList()

        @JvmField
        val period = player.TimelinePeriod()

        fun setVideoOutput(surface: android.view.Surface?) {
            videoOutput = surface
        }

        fun currentWindowIndex(): Int = if (maskingWindowIndex == -1) 0 else maskingWindowIndex

        /** Takes the new playback state; the rest says how it came (the media library's listeners are not here). */
        fun updatePlaybackInfo(
            state: player.PlaybackState, timelineChangeReason: Int, positionDiscontinuity: Boolean,
            discontinuityReason: Int, oldPositionUs: Long, oldWindowIndex: Int, repeatCurrent: Boolean
        ) {
            playbackInfo = state
        }
    }
}
