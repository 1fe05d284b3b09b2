package app.picker

// The messenger home's content (scope, composer, changed): its entries, each opening its screen when tapped
// (messages, help, tickets).
class v(
    private val state: Any?, private val scrollState: Any?, private val scrollProgress: Any?,
    private val onMessages: () -> Unit, private val onHelp: () -> Unit, private val onTickets: () -> Unit,
    private val onMessagesClick: (Any?) -> Any?, private val onHelpCenter: () -> Unit,
    private val onExternalLink: (Any?) -> Any?, private val onTicketLink: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as k1.g0_2
        entry("Messages", onMessages, c)
        entry("Help", onHelp, c)
        entry("Tickets", onTickets, c)
        return Unit
    }

    private fun entry(label: String, onClick: () -> Unit, composer: k1.g0_2) {
        val clickable = androidx.compose.foundation.b_2.d(a2.n_2.a, true, null, onClick, 6)
        g1.w9_2.d(label, clickable, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
    }
}
