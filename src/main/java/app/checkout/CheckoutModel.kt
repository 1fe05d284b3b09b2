package app.checkout

import app.items.ItemList

/** A checkout flow: its pages. */
class CheckoutModel(@JvmField val items: ItemList)
