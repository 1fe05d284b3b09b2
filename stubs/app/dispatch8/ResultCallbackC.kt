// Stand-in for the telemetry SDK's application-exit handler (AAR-only), under the name app.dispatch8.ResultCallbackC its
// caller uses, made around the SDK core (WrapperMapper): keeps each exit info handed to it with the saved view context (no crash reports are sent here).
package app.dispatch8

import android.app.ApplicationExitInfo
import messages.InternalSdkCore

class ResultCallbackC(@JvmField val sdkCore: InternalSdkCore) {
    @JvmField
    val handled = ArrayList<Pair<ApplicationExitInfo, Any>>()

    fun handleExitInfo(info: ApplicationExitInfo, context: Any, reportContext: Any?) {
        synchronized(handled) { handled.add(info to context) }
    }
}
