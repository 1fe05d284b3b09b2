package gt

// The messenger's divider: a thin line across the modifier (bit 1 of defaults leaves the modifier empty).
object d_2 {
    @JvmStatic
    fun a(changed: Int, defaults: Int, modifier: Any?, composer: k1.g0_2) {
        val m = if ((defaults and 1) != 0 || modifier == null) a2.n_2.a else modifier
        g1.p7_2.j(m, 1f, 0x1f000000L, composer, 0, 0)
    }
}
