package app.events

import app.analytics.InteractionEvent

/** Where a paywall's user interactions are reported. */
fun interface ItemActions {
    fun track(event: InteractionEvent)
}
