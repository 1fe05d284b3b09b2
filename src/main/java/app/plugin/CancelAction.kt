package app.plugin

/** What to run when an operation is cancelled. */
fun interface CancelAction {
    fun invoke()
}
