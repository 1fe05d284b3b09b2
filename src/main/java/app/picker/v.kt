package app.picker

// The messenger home's content (scope, composer, changed): the home screen of the content state, its cards each
// opening its screen when tapped (messages, help, tickets, a ticket, a new conversation, a conversation, a ticket link).
class v(
    private val state: Any?, private val scrollState: Any?, private val scrollProgress: Any?,
    private val onMessages: () -> Unit, private val onHelp: () -> Unit, private val onTickets: () -> Unit,
    private val onMessagesClick: (Any?) -> Any?, private val onHelpCenter: () -> Unit,
    private val onExternalLink: (Any?) -> Any?, private val onTicketLink: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        app.intercom.home.HomeScreen.renderHomeScreen(
            null, state as homestate.HomeContentState, onMessages, onHelp, onTickets, onMessagesClick, onHelpCenter,
            onExternalLink, onTicketLink, composer as runtime.Composer, 0,
        )
        return Unit
    }
}
