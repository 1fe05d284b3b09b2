package paywall

/** Something that happened on a paywall (shown, closed, ...), with the offering it showed and when (ms). */
data class PaywallEvent(@JvmField val type: String, @JvmField val offeringId: String?, @JvmField val timestamp: Long)
