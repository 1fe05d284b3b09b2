package app.logging

/** Where a plug-in writes its log lines. */
fun interface MessageLogger {
    fun log(message: String)
}
