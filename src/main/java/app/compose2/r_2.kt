package app.compose2

// Screen contents by kind (scope, composer, changed); kind 6 is the messenger home's header: its greeting and intro
// line while the home content is shown.
class r_2(
    private val state: k1.j2_2<*>, private val viewModel: Any?, private val scrollProgress: Any?, private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 6) throw IllegalStateException("Unknown content kind $kind")
        val content = state.value as? homestate.HomeContentState ?: return Unit
        val c = composer as k1.g0_2
        g1.w9_2.d(content.header.greeting.text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, c, 0, 0, 0)
        g1.w9_2.d(content.header.intro.text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, c, 0, 0, 0)
        return Unit
    }
}
