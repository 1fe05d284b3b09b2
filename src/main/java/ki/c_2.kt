package ki

// The reactions row under a help article: the happy, neutral and sad reactions, each running its action when tapped;
// the picked one (state.b) is marked.
object c_2 {
    private val faces = arrayOf("\uD83D\uDE03", "\uD83D\uDE10", "\uD83D\uDE1E")

    @JvmStatic
    fun b(
        modifier: Any?, state: hy.ReactionState, onHappy: () -> Unit, onNeutral: () -> Unit, onSad: () -> Unit,
        composer: k1.g0_2, changed: Int,
    ) {
        val actions = arrayOf(onHappy, onNeutral, onSad)
        for (i in faces.indices) {
            val label = if (state.b == i) "[" + faces[i] + "]" else faces[i]
            val clickable = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, actions[i], 6)
            g1.w9_2.d(label, clickable, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
        }
    }
}
