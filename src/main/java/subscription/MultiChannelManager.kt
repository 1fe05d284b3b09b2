package subscription

import attachment.AttachmentState
import channels.SubscriptionChannel

/** Keeps subscriptions for several channels: reads during a run for a channel subscribe the value read to it. */
class MultiChannelManager : AttachmentState() {
    @JvmField
    val subscriptions = LinkedHashSet<Subscription>()

    override fun readObserver(channel: SubscriptionChannel): (Any) -> Unit = { subscriptions.add(Subscription(it, channel)) }

    override fun beginRun(channel: SubscriptionChannel) {}

    override fun endRun() {}

    override fun dispose() {
        subscriptions.clear()
    }
}
