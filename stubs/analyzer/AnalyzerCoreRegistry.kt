// Stand-in for the telemetry SDK's view tracker registry (AAR-only): one tracker per SDK instance, made on first use.
package analyzer

import sdk.InstanceHandle

object AnalyzerCoreRegistry {
    private val cores = HashMap<String, AnalyzerCore>()

    @JvmStatic
    @Synchronized
    fun forInstance(instance: InstanceHandle): AnalyzerCore? =
        cores.getOrPut(instance.sdkInstance.instanceId) { AnalyzerCore() }
}
