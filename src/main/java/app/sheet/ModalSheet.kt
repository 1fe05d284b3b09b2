package app.sheet

import app.chat.state.ConversationEnded

/** What the conversation screen shows in place of the composer once the conversation has ended. */
object ModalSheet {
    /**
     * The ended conversation's message and, when it has one, its call to action: its title and icon, tapped it runs
     * onCtaClick (null when there is nothing to run). A null modifier is the empty one.
     */
    @JvmStatic
    fun show(modifier: androidx.compose.ui.Modifier?, onCtaClick: (() -> Any?)?, state: ConversationEnded, composer: k1.Composer, changed: Int) {
        val c = composer as k1.g0_2
        g1.w9_2.b(state.message.resolve(), modifier ?: a2.n_2.a, composer = c)
        val cta = state.cta ?: return
        val click = if (onCtaClick == null) a2.n_2.a else androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, { onCtaClick() }, 0)
        g1.w9_2.b(cta.title.resolve(), click, composer = c)
        g1.i5_2.a(vl.j5_2.k(cta.trailingIcon, 0, c), null, null, 0L, c, 0, 0)
    }
}
