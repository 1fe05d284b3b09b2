package app.lifecycle

/** Told once the thing it listens to is ready. */
interface ReadyListener {
    fun onReady()
}
