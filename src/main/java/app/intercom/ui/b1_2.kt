package app.intercom.ui

// The badge of a source an AI answer cites inline: its number among the answer's sources.
object b1_2 {
    @JvmStatic
    fun a(index: Int, modifier: Any?, color: Long, composer: k1.g0_2, changed: Int) {
        g1.w9_2.d(index.toString(), modifier, color, 0L, null, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0, 0)
    }
}
