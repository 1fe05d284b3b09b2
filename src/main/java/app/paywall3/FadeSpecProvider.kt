/*
 * Returns fade animation specs from one function class chosen by mode: mode 0 calls b0.f_2.s on
 * b0.f_2.w(600, 200, null, 4) with Reverse, and every other mode returns b0.f_2.v(0f, 0f, null,
 * 7).
 */
package app.paywall3

class FadeSpecProvider(arity: Int, @JvmField val mode: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> b0.f_2.s(b0.f_2.w(600, 200, null, 4), b0.u0_2.Reverse, 4)
            1 -> b0.f_2.v(0.0f, 0.0f, null, 7)
            else -> b0.f_2.v(0.0f, 0.0f, null, 7)
        }
    }

    companion object {
        @JvmField
        val fadeInSpec = FadeSpecProvider(0, 0)

        @JvmField
        val fadeOutSpec = FadeSpecProvider(0, 1)

        @JvmField
        val defaultSpec = FadeSpecProvider(0, 2)
    }
}
