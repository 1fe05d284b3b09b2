/*
 * Provides a label string through a function call, with one shared instance.
 */
package metrics2

class RumSlownessLabel : () -> String {

    override fun invoke(): String = "[Mobile Metric] RUM UI Slowness"

    companion object {
        @JvmField
        val instance = RumSlownessLabel()
    }
}
