package gate

/** Lets a held purchase go on (true) or stop (false). */
fun interface ResumeSignal {
    fun resume(proceed: Boolean)
}
