package app.http

/** Turns a call into what the API method returns (a future, ...), starting it as needed. */
interface CallAdaptation {
    fun prepare(call: PendingCall): Any
}
