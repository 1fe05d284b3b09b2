// Stand-ins for the media library's timeline and track format (AAR-only), as app.dispatch6.TaskRunner reads them.
package media

abstract class MediaTimeline {
    abstract fun isEmpty(): Boolean

    /** Fills period with the period whose uid is given and returns it. */
    abstract fun getPeriodByUid(uid: Any?, period: player.TimelinePeriod): player.TimelinePeriod
}

class MediaFormat
