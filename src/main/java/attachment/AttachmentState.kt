package attachment

import channels.SubscriptionChannel

/**
 * Keeps which subscribers watch which channels while code runs: readObserver gives what a read during a run for a
 * channel is reported to, beginRun and endRun frame a run, dispose drops everything.
 */
abstract class AttachmentState {
    abstract fun readObserver(channel: SubscriptionChannel): (Any) -> Unit

    abstract fun beginRun(channel: SubscriptionChannel)

    abstract fun endRun()

    abstract fun dispose()
}
