package channels

/** A named stream of changes that watchers subscribe to; channels with the same name are the same channel. */
data class SubscriptionChannel(@JvmField val name: String)
