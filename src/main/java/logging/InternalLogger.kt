package logging

/** Where an SDK reports its own problems; log gets the level (Android's), the audiences, the message and the error. */
fun interface InternalLogger {
    fun log(level: Int, audiences: List<Audience>, message: () -> String, error: Throwable?)
}
