/*
 * Calls reset on the given controller when invoked; kind does not change the outcome.
 */
package app.paywall3

import kotlin.jvm.internal.Lambda

class ResetAction(val controller: NavController, val kind: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> controller.reset()
            else -> controller.reset()
        }
    }
}
