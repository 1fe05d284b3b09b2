package paywalloptions

// Which offering a paywall shows: the current one, or one by identifier.
enum class OfferingSelectionType { CURRENT, SPECIFIC }

data class OfferingSelection(val type: OfferingSelectionType, val offeringId: String? = null)

// How a paywall is set up; without a selection it shows no offering of its own.
data class PaywallOptions(val offeringSelection: OfferingSelection? = null)
