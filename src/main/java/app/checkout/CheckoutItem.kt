package app.checkout

/** One page of a checkout flow, by id. */
class CheckoutItem(@JvmField val id: String)
