package vl

// The help centre's full-screen error: the screen state's message and, when it has one, its retry action.
object p_2 {
    @JvmStatic
    fun c(state: Any?, modifier: Any?, composer: k1.g0_2, changed: Int) {
        b5_2.a(state as az.p_2, modifier as? a2.q ?: a2.n_2.a, composer, changed)
    }
}
