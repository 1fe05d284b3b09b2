package app.config

import app.support.Content

/** Restart lambdas by kind: kind 0 runs PluginUtils.Content again with the arguments of its first call. */
class g_2(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        when (kind) {
            0 -> Content(first as a2.q, second as k1.n1_2, third as u1.c_2, composer as k1.g0_2, k1.p_2.F(changed or 1))
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
        return Unit
    }
}
