package app.items

import app.checkout.CheckoutItem

/** The pages of a checkout flow, in order. */
class ItemList(@JvmField val entries: List<CheckoutItem>)
