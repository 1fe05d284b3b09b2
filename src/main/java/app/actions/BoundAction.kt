package app.actions

import app.ui.ActivityHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An action bound to two values, by kind: 24 closes the messenger (the [second] host) from the
 * [first] scope.
 */
class BoundAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        val host = second as ActivityHost
        (first as CoroutineScope).launch { host.close() }
    }
}
