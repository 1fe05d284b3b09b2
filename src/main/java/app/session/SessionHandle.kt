package app.session

/** The messenger session behind a conversation: resetAwait resets it and returns once that is done. */
interface SessionHandle {
    suspend fun resetAwait()
}
