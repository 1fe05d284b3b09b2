/*
 * Resolves the search-for-help string through the composer and passes it to w9_2.d; the other two
 * lambda arguments are ignored.
 */
package uz

import ai.ixtalia.android.R

/** The help-centre search button's content: its label. */
object b_2 {
    @JvmField
    val a: (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
        val c = composer as k1.g0_2
        g1.w9_2.d(app.util5.k5_2.u(R.string.intercom_search_for_help, c), null, 0L, 0L, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, c, 0, 0, 0)
    }
}
