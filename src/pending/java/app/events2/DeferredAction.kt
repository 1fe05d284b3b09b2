/*
 * Runs one deferred write chosen by actionType. Type 0 stores value under key in TensorType's
 * shared preferences, first initializing TensorType if needed and reporting failures to
 * ErrorReporter. Any other type logs key and value through Metrics with an empty float array.
 */
package app.events2

import errors.ErrorReporter
import metrics.Metrics

class DeferredAction(val key: String, val value: String, val actionType: Int) : Runnable {

    override fun run() {
        when (actionType) {
            0 -> {
                if (!ErrorReporter.ignored.contains(TensorType::class.java)) {
                    try {
                        if (!TensorType.initialized.get()) {
                            TensorType.initialize()
                        }
                        TensorType.sharedPreferences.edit().putString(key, value).apply()
                    } catch (th: Throwable) {
                        ErrorReporter.report(TensorType::class.java, th)
                    }
                }
            }
            else -> Metrics.logEvent(key, value, FloatArray(0))
        }
    }
}
