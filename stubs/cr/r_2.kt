// Stand-in for the monitoring SDK's upload delay range (AAR-only) under the name the code calls: shortest (b) and
// longest (a) delay; NONE asks for no delay.
package cr

import kotlin.time.Duration

class r_2(private val min: Duration, private val max: Duration) {
    fun a(): Duration = max

    fun b(): Duration = min

    companion object {
        @JvmField
        val NONE = r_2(Duration.ZERO, Duration.ZERO)
    }
}
