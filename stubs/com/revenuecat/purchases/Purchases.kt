// Stand-in for the purchases SDK's Purchases, Offerings and Offering (AAR-only): no store is reached; the offerings are
// the ones this instance was given (none by default).
package com.revenuecat.purchases

// An offering: its identifier and its package identifiers.
data class Offering(val identifier: String, val packageIdentifiers: List<String> = emptyList())

// The current offering and every offering by identifier.
data class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Purchases(@JvmField var offerings: Offerings = Offerings(null, emptyMap()))

suspend fun Purchases.awaitOfferings(): Offerings = offerings
