package xt

/**
 * The customer center's loaded state: its configuration, i the screens opened (c the stack), j what the top button
 * does, k whether a support ticket was just sent, l whether a restore runs. b is the state with the screens, button and
 * flags given.
 */
class f_2(
    config: Any?,
    @JvmField val i: Navigation,
    @JvmField val j: d_2,
    @JvmField val k: Boolean,
    @JvmField val l: Boolean,
) : ConfigHolder(config), g_2 {
    /** The screens opened, the first at the bottom; c() is the stack with the top one closed. */
    class Navigation(@JvmField val c: List<Any?>) {
        fun c(): Navigation = Navigation(if (c.size > 1) c.subList(0, c.size - 1) else c)
    }

    companion object {
        @JvmStatic
        fun b(state: f_2, unused1: Any?, unused2: Any?, unused3: Any?, navigation: Navigation, button: d_2,
            ticketSent: Boolean, restoring: Boolean, defaults: Int): f_2 =
            f_2(state.config, navigation, button, ticketSent, restoring)
    }
}
