// Stand-in for the purchases SDK's task delay range (obfuscated name cr.r_2, AAR-only): shortest (b) and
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
