package app.compose2

// Screen contents by kind (scope, composer, changed); kind 6 is the messenger home's header backdrop (what fills the
// header behind its text) while the home content is shown; the header itself is drawn with the content (app.picker.v).
class r_2(
    private val state: k1.j2_2<*>, private val viewModel: Any?, private val scrollProgress: Any?, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 6) throw IllegalStateException("Unknown content kind $kind")
        val content = state.value as? homestate.HomeContentState ?: return Unit
        app.compose.ComposeNodes.leaf(composer as k1.Composer, 1114, a2.n_2.a, "headerBackdrop", arrayOf(content.header.backdrop)) {
            invoke(scope, it, changed)
        }
        return Unit
    }
}
