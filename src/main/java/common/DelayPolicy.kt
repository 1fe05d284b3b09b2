package common

/** How long an enqueued operation waits before it runs, in ms. */
enum class DelayPolicy(@JvmField val delayMs: Long) {
    NONE(0L),
    DEFAULT(1_000L),
    LONG(5_000L),
}
