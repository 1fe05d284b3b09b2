package subscription

import channels.SubscriptionChannel

/** One subscriber watching one channel. */
data class Subscription(@JvmField val subscriber: Any?, @JvmField val channel: SubscriptionChannel)
