package options

/** The options the bridge's settings are built from (BridgePlugin.toPayload). */
data class AppOptions(
    val appId: String? = null,
    val androidKey: String? = null,
    val userId: String? = null,
    val userHash: String? = null,
    val language: String? = null,
    val captureScreens: Boolean? = null,
    val ignoredActivities: List<String>? = null,
)
