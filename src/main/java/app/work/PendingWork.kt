package app.work

/** Work held back until it can run; run performs it. */
fun interface PendingWork {
    fun run()
}
