package app.util5

/** Failure handling of traced work. */
object Exceptions {
    /** Throws error again; tracer is the tracer the failed work ran under. */
    @JvmStatic
    fun rethrow(tracer: Any?, error: Throwable): Nothing = throw error
}
