package app.picker

// The messenger home's content (scope, composer, changed): the content state's header (IntercomUtils.showMessageContent:
// logo, avatars, greeting and intro) over its home screen, its cards each opening its screen when tapped (messages,
// help, tickets, a ticket, a new conversation, a conversation, a ticket link).
class v(
    private val state: Any?, private val scrollState: Any?, private val scrollProgress: Any?,
    private val onMessages: () -> Unit, private val onHelp: () -> Unit, private val onTickets: () -> Unit,
    private val onMessagesClick: (Any?) -> Any?, private val onHelpCenter: () -> Unit,
    private val onExternalLink: (Any?) -> Any?, private val onTicketLink: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content = state as homestate.HomeContentState
        app.intercom.media.IntercomUtils.showMessageContent(a2.n_2.a, content.header, composer as k1.g0_2, 0)
        app.intercom.home.HomeScreen.renderHomeScreen(
            null, content, onMessages, onHelp, onTickets, onMessagesClick, onHelpCenter,
            onExternalLink, onTicketLink, composer as runtime.Composer, 0,
        )
        return Unit
    }
}
