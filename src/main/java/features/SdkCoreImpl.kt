package features

import sdkcore.FeatureCore

/** The SDK core: registered features by name; prepare readies it before the first event. */
class SdkCoreImpl(override val name: String?) : FeatureCore {
    private val features = LinkedHashMap<String, RegisteredFeature>()
    var prepared = false
        private set

    fun register(feature: RegisteredFeature) {
        synchronized(features) { features[feature.featureName] = feature }
    }

    override fun getFeature(featureName: String): Any? = synchronized(features) { features[featureName] }

    fun prepare() {
        prepared = true
    }
}
