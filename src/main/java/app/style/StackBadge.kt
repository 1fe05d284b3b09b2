package app.style

import app.checkout.ContentSlot
import app.components.BadgeLayout
import app.components.TwoAxisAlignment

/** A paywall stack's badge: the stack it shows, where on the stack it sits, and how it is laid out against it. */
data class StackBadge(
    val stack: ContentSlot,
    val alignment: TwoAxisAlignment,
    val layout: BadgeLayout,
)
