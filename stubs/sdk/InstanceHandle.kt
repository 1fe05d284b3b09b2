// Stand-in for the telemetry SDK's SDK instance handle (AAR-only): the instance a component is attached to, and the
// internal logger it reports through.
package sdk

import core.Logger2
import core.SdkInstance

class InstanceHandle(@JvmField val sdkInstance: SdkInstance) {
    @JvmField
    val logger: Logger2 = Logger2.DEFAULT
}
