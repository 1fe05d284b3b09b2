package app.compose2

// Screen contents by kind (scope, composer, changed); kind 6 is the messenger home's header backdrop (what fills the
// header behind its text) while the home content is shown, drawn as a background: its colour, its gradient, or an
// image's fallback colour; the header itself is drawn with the content (app.picker.v).
class r_2(
    private val state: k1.j2_2<*>, private val viewModel: Any?, private val scrollProgress: Any?, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 6) throw IllegalStateException("Unknown content kind $kind")
        val content = state.value as? homestate.HomeContentState ?: return Unit
        val background = when (val backdrop = content.header.backdrop) {
            is homestate.SolidHeaderBackdrop -> d0.o_2.h(a2.n_2.a, backdrop.color.argb, null)
            is homestate.GradientHeaderBackdrop -> d0.o_2.g(a2.n_2.a, ej.j_2.W(backdrop.colors.map { h2.v(it.argb) }), null, 6)
            is homestate.ImageHeaderBackdrop -> d0.o_2.h(a2.n_2.a, backdrop.fallbackColor.argb, null)
        }
        j0.p_2.a(background, composer as k1.g0_2, 0)
        return Unit
    }
}
