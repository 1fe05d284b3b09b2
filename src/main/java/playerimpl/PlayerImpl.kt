package playerimpl

import player.MediaTimeline
import player.PlayerApi

/** The player's playback state: timeline, current period, content position (ms) and the ad playing, if any. */
class PlayerImpl(
    var timelineState: MediaTimeline,
    var periodIndex: Int = 0,
    var contentPositionMs: Long = 0L,
    var adGroupIndex: Int = -1,
    var adIndexInGroup: Int = -1
) : PlayerApi {
    fun timeline(): MediaTimeline = timelineState

    fun currentPeriodIndex(): Int = periodIndex

    fun isPlayingAd(): Boolean = adGroupIndex != -1

    fun contentPosition(): Long = contentPositionMs

    fun currentAdGroupIndex(): Int = adGroupIndex

    fun currentAdIndexInAdGroup(): Int = adIndexInGroup
}
