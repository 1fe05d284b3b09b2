package app.util5

import app.compose.ComposeNodes

/** The chevron at the end of a help-centre row that opens more. */
object h0_2 {
    @JvmStatic
    fun a(modifier: a2.q, composer: k1.g0_2, changed: Int) {
        ComposeNodes.leaf(composer, 1710, modifier, "chevron", arrayOf()) { a(modifier, it as k1.g0_2, changed or 1) }
    }
}
