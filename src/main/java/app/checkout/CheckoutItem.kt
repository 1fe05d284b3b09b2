package app.checkout

/** One page of a checkout flow, by id, and the content slot it shows. */
class CheckoutItem(@JvmField val id: String, content: ContentSlot = ContentSlot()) : PageEntry(content)
