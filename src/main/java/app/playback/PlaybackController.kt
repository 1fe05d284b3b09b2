package app.playback

/** A repeating playback: count whole periods (ms) played, and base the fraction of the current one. */
class PlaybackController(val count: Int, val period: Long, val base: Double)
