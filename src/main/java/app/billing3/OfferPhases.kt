package app.billing3

/** An offer's pricing phases in order (e.g. a free trial, an intro price, then the full price). */
class OfferPhases(@JvmField val phases: List<PricingPhase>)
