package app.purchases.bridge

import kotlinx.coroutines.CompletableDeferred

// A request sent to Dart: answer completes with the reply, bridge is where it was sent from.
class PendingRequest(@JvmField val answer: CompletableDeferred<Any?>, @JvmField val bridge: PurchaseBridge)
