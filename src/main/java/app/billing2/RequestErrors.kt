package app.billing2

import app.messaging.RequestError

/** A snapshot of the three load states ServiceHelper keeps (refresh, prepend, append), null where none is set. */
data class RequestErrors(
    @JvmField val primary: RequestError?,
    @JvmField val secondary: RequestError?,
    @JvmField val tertiary: RequestError?,
)
