package app.runtime

/** What an effect leaves behind to undo it: dispose runs once the effect leaves the composition. */
interface DeferredMessage {
    fun dispose()
}
