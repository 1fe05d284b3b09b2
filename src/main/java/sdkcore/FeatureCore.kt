package sdkcore

/** An SDK core: its name (prefixed to log lines) and its features by name. */
interface FeatureCore {
    val name: String?

    fun getFeature(featureName: String): Any?
}
