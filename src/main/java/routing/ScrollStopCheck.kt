package routing

/** Tells an animated scroll to stop, given how far it has scrolled so far (true to stop). */
fun interface ScrollStopCheck {
    fun invoke(consumed: Float): Any?
}
