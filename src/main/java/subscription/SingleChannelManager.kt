package subscription

import attachment.AttachmentState
import channels.SubscriptionChannel

/**
 * Keeps the subscribers of one channel: a single subscriber in subscriber, or a set of them in subscribers once there
 * are more. Reads during a run add the value read as a subscriber.
 */
class SingleChannelManager : AttachmentState() {
    @JvmField
    var channel: SubscriptionChannel? = null

    @JvmField
    var subscriber: Any? = null

    @JvmField
    var subscribers: SubscriberSet? = null

    private fun add(value: Any) {
        val set = subscribers
        when {
            set != null -> set.a(value)
            subscriber == null -> subscriber = value
            subscriber != value -> subscribers = SubscriberSet().also { it.a(subscriber); it.a(value); subscriber = null }
        }
    }

    override fun readObserver(channel: SubscriptionChannel): (Any) -> Unit = { add(it) }

    override fun beginRun(channel: SubscriptionChannel) {
        this.channel = channel
    }

    override fun endRun() {}

    override fun dispose() {
        channel = null
        subscriber = null
        subscribers = null
    }
}
