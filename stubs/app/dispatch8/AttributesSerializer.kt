// Stand-in for the telemetry SDK's application-exit reporter (AAR-only), under the name app.dispatch8.AttributesSerializer
// its caller uses: the SDK core, the lazily made handler of exit infos (resultCallback) and the context reports go to.
package app.dispatch8

import messages.InternalSdkCore

class AttributesSerializer(
    @JvmField val sdkCore: InternalSdkCore,
    @JvmField val resultCallback: Lazy<Any?>,
    @JvmField val reportContext: Any?
)
