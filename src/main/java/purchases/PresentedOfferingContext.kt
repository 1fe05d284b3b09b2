package purchases

/** Where a purchase was offered: the offering, the placement (if any) and the targeting (if any). */
data class PresentedOfferingContext(
    val offeringIdentifier: String,
    val placementIdentifier: String?,
    val targetingContext: TargetingContext?,
)
