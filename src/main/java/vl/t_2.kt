package vl

// The tickets screen's error state: its message and, when it has one, its retry action.
object t_2 {
    @JvmStatic
    fun h(state: Any?, modifier: Any?, composer: k1.g0_2, changed: Int) {
        b5_2.a(state as az.p_2, modifier as? a2.q ?: a2.n_2.a, composer, changed)
    }
}
