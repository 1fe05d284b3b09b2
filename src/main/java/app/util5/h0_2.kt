package app.util5

/** The chevron at the end of a help-centre row that opens more: the forward chevron icon. */
object h0_2 {
    @JvmStatic
    fun a(modifier: a2.q, composer: k1.g0_2, changed: Int) {
        g1.i5_2.a(vl.j5_2.k(ai.ixtalia.android.R.drawable.intercom_ic_chevron_forward, 0, composer), null, modifier, 0L, composer, 0, 0)
    }
}
