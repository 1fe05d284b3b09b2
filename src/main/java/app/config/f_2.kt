package app.config

/**
 * The body of PluginUtils.Content: the screen's content, then the overlay holder's content over it. modifier and
 * contentState (the overlay's measured state) are kept for a layout, which does not run here.
 */
class f_2(
    @JvmField val modifier: a2.q,
    @JvmField val contentState: k1.y0_2<*>,
    @JvmField val content: u1.c_2,
    @JvmField val holder: a1.d_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as k1.g0_2
        if (composer.S((changed as Int) and 1, (changed and 3) != 2)) {
            content.invoke(composer, 0)
            holder.b({ holder.a() }, composer, 6)
        } else {
            composer.V()
        }
        return Unit
    }
}
