package app.billing2

import java.util.concurrent.ConcurrentLinkedQueue

/** Settings configurations sent but not yet acknowledged, oldest first. */
class ConfigurationQueue {
    @JvmField
    val queue = ConcurrentLinkedQueue<Any?>()
}
