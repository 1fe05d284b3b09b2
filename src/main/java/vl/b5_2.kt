package vl

// Shows a screen state: its message, and a retry action when it has one.
object b5_2 {
    @JvmStatic
    fun a(state: az.p_2, modifier: a2.q, composer: k1.g0_2, changed: Int) {
        text(state.message ?: app.util5.k5_2.u(state.a), modifier, composer)
        val retry = state.onRetry
        if (retry != null) {
            text("Retry", androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, { retry.invoke() }, 6), composer)
        }
    }

    private fun text(text: String, modifier: a2.q, composer: k1.g0_2) =
        g1.w9_2.d(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
}
