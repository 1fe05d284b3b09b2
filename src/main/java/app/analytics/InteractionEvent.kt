package app.analytics

/** The parts of a paywall a user interacts with. */
enum class InteractionComponent { PACKAGE_SELECTION_SHEET }

/** One user interaction with a paywall component: which one, its name, what was done, and the package involved. */
data class InteractionEvent(
    val component: InteractionComponent,
    val componentName: String?,
    val action: String,
    val packageId: String? = null,
    val productId: String? = null,
)
