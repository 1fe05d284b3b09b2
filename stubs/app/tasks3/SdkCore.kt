// Stand-ins for the telemetry SDK's core (outside code, AAR-only) that app.dispatch6.TaskRunner's kinds 3 and 26 to 28
// use: the core with its features by name, a feature that takes events, the core's shared state (internal logger,
// configuration, time source, event listeners, session) and its messages; a feature also has a type and a context
// cache (FeatureStateSupplier reads them). Nothing in the build creates them.
package app.tasks3

class SdkCore(private val coreFeature: CoreFeature) {
    @JvmField
    val features: MutableMap<String, SdkFeature> = HashMap()

    fun getFeature(name: String): SdkFeature? = features[name]

    fun coreFeature(): CoreFeature = coreFeature
}

class SdkFeature(@JvmField val type: FeatureType = FeatureType("")) {
    @JvmField
    val events: MutableList<Any?> = ArrayList()

    /** The feature's context by key (app.tasks3.FeatureStateSupplier copies and clears it). */
    @JvmField
    val cache: MutableMap<String, Any?> = HashMap()

    fun sendEvent(event: Any?) {
        events.add(event)
    }
}

/** The kind of a feature; its name goes in the feature's log messages. */
class FeatureType(@JvmField val name: String)

class SessionState {
    @JvmField
    var sessionId: String? = null

    fun setSessionId(id: String?) {
        sessionId = id
    }
}

class CoreFeature(@JvmField val internalLogger: ee.c_2, @JvmField val configuration: Any?) {
    @JvmField
    var timeProvider: Any? = null

    @JvmField
    var ntpClock: Any? = null

    @JvmField
    val eventListeners: MutableList<Any?> = ArrayList()

    @JvmField
    val sessionState = SessionState()
}

enum class CoreMessages : () -> String {
    SYNC_FAILURE {
        override fun invoke() = "Unable to start the time sync"
    }
}
