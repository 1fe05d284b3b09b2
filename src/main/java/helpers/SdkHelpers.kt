package helpers

import app.compose.ComposeNodes

/** The ticket header's small composables. */
object SdkHelpers {
    /** The ticket's title and status on modifier, in color (an ARGB long); changed: the call's flags. */
    @JvmStatic
    fun renderTicketState(modifier: androidx.compose.ui.Modifier, state: tickets.TicketState, color: Long, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1120, modifier, "ticket_state", arrayOf(state.title, state.statusTitle, color)) {
            renderTicketState(modifier, state, color, it, changed or 1)
        }
    }
}
