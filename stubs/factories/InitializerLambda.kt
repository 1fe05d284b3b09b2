// Stand-in for the telemetry SDK's lazy initializers by kind (AAR-only); kind 7 makes the single-thread scheduler a view
// tracking strategy delays its work on.
package factories

import java.util.concurrent.Executors

class InitializerLambda(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> Executors.newSingleThreadScheduledExecutor()
    }
}
