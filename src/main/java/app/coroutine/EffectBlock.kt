package app.coroutine

import app.messaging3.AppServices

/**
 * A screen's entry effect (a launched-effect block: invoked with its scope and continuation, it
 * finishes at once), by kind: 3 records that the help centre was viewed, 4 that the messenger home
 * was.
 */
class EffectBlock(@JvmField val arity: Int, @JvmField val captured: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val metrics = AppServices.get().metricTracker()
        when (kind) {
            3 -> metrics.viewedNativeHelpCenter("messenger", null, false)
            else -> metrics.trackEvent("viewed", "home")
        }
        return Unit
    }
}
