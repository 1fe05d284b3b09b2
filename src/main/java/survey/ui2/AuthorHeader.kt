package survey.ui2

import ai.ixtalia.android.R

/**
 * The author block over a survey: the sender's name when the top bar shows one, and, when the survey may be dismissed
 * (its top bar's dismiss flag), a close button that runs onClose.
 */
object AuthorHeader {
    @JvmStatic
    fun renderAuthorBlock(author: Any?, onClose: Function0<*>, modifier: app.layout.Modifier, composer: k1.Composer, changed: Int) {
        val c = composer as k1.g0_2
        val name = (author as? app.survey2.AvatarTopBarState)?.name
        if (name != null) {
            g1.w9_2.d(name, modifier, 0L, 0L, o3.d0_2.i, 0L, null, 0L, 2, false, 1, 0, null, null, c, 0, 0, 0)
        }
        if ((author as? app.util5.AuthResponseMapper)?.isEmpty() != false) {
            val close = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onClose, 6)
            g1.i5_2.a(vl.j5_2.k(R.drawable.intercom_ic_close, 0, c), app.util5.k5_2.u(R.string.intercom_close, c), close, 0L, c, 0, 0)
        }
    }
}
