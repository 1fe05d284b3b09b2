package app.dispatch5

/** Where a failure met at one position of a form goes: c is told of it (x). */
class FieldPosition(@JvmField val c: FailureSink) {
    fun interface FailureSink {
        fun x(error: Throwable)
    }
}
