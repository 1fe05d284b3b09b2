package vl

// A help centre section header: its title as a text (nothing when there is no section).
object t5_2 {
    @JvmStatic
    fun b(section: sz.f_2?, modifier: Any?, composer: k1.g0_2, changed: Int) {
        if (section == null) return
        g1.w9_2.d(section.a, modifier, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, composer, 0, 0, 0)
    }
}
