package app.logging.model

/**
 * An offering as the paywall shows it: its id, the agent it belongs to, the fallback text, the packages on sale, the
 * theme, where the request came from, and the title.
 */
data class WorkflowRequest(
    val id: String,
    val agentId: String?,
    val fallback: String?,
    val availablePackages: List<PurchasePackage>,
    val theme: String?,
    val requestSource: String?,
    val titleText: String?,
)
