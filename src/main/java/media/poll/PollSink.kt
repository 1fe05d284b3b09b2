package media.poll

import app.timeline.Segment

/** Receives the segments read from a timeline. */
fun interface PollSink {
    fun accept(segment: Segment)
}
