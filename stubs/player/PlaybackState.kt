// Stand-ins for the media library's player internals (AAR-only) that app.dispatch6.TaskRunner's player kinds use:
// the playback state, a queued state update, a media source's slot, the playlist timeline of child timelines, decoder
// counters, set-up options and the video-size listener call. Nothing in the build creates them.
package player

import media.MediaTimeline

class PlaybackState(
    @JvmField val timeline: MediaTimeline,
    @JvmField val periodId: e8.PeriodId,
    @JvmField val positionUs: Long,
    @JvmField val discontinuityStartPositionUs: Long
)

class PlaybackInfoUpdate(
    @JvmField val playbackInfo: Any?,
    @JvmField val operationAcks: Int,
    @JvmField val positionDiscontinuity: Boolean,
    @JvmField val discontinuityReason: Int
)

class MediaSourceEntry {
    @JvmField
    var timeline: MediaTimeline? = null
}

/** A timeline made of one child timeline per media source. */
abstract class PagingStateHolder(@JvmField val childTimelines: List<MediaTimeline>) : MediaTimeline()

class DecoderStats

class PlayerSetupOptions

class VideoDimensionsEvent(@JvmField val size: media.VideoSize) : listeners.EventCallback {
    override fun invoke(event: Any?) {}
}
