package app.playback

/** A repeating playback: count whole periods (ms) played, and base the fraction of the current one. */
class PlaybackController(val count: Int, val period: Long, val base: Double) {
    /** As a lazy grid's state (Badge2's): where it is scrolled, and the keys of the items kept composed, as in ListState. */
    @JvmField
    val scrollPosition = app.lists.ListState.ScrollPosition()

    @JvmField
    val pinnedItems: MutableList<Any?> = ArrayList()
}
