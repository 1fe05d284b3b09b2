package lifecycle

/** Told when the app process comes to the foreground or goes to the background. */
interface ProcessStateCallback {
    fun onStarted()

    fun onResumed()

    fun onPaused()

    fun onStopped()
}
