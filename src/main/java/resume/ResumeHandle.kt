package resume

/** Lets a held restore go on (true) or stop (false). */
fun interface ResumeHandle {
    fun resume(proceed: Boolean)
}
