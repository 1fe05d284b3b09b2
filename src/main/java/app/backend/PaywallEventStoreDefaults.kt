package app.backend

import com.revenuecat.purchases.paywalls.events.PaywallStoredEvent

/** How the paywall event store writes its entries: a stored paywall event as its JSON line. */
object PaywallEventStoreDefaults {
    @JvmStatic
    fun serialize(event: Any?): String = (event as PaywallStoredEvent).toJsonString()
}
