package app.tickets

import app.config.ComposableLambda
import app.lazy.AlignmentHolder
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState

/** The tickets screen's composables (restarted by app.config.ComposableLambda kinds 19 and 20). */
object EventRecord {
    /**
     * The tickets screen on its state: the tickets (TicketsContent), the error with a retry (onRefresh), or the
     * loading indicator; onClick gets the ticket tapped.
     */
    @JvmStatic
    fun TicketsScreen(uiState: TicketsScreenUiState, onRefresh: Function0<*>, onClick: Function1<*, *>, flags: Int, composer: k1.Composer, changed: Int) {
        val c = composer as k1.g0_2
        c.d0(-1547313446)
        when (uiState) {
            is TicketsScreenUiState.Content -> TicketsContent(uiState, AlignmentHolder(0, 0), onClick, c, 0)
            is TicketsScreenUiState.Error -> {
                @Suppress("UNCHECKED_CAST")
                vl.b5_2.a(az.p_2(uiState.message, onRefresh as Function0<Unit>), a2.n_2.a, c, 0)
            }
            else -> widgets.LoadingIndicators.ThemedLoadingIndicator(0, 0, a2.n_2.a, c)
        }
        c.t()?.d = ComposableLambda(uiState, onRefresh, onClick, flags, 0)
    }

    /** The tickets, one row each (the home card's ticket row: title, status, unread mark); a row tapped goes to onClick. */
    @JvmStatic
    fun TicketsContent(content: TicketsScreenUiState.Content, listState: AlignmentHolder, onClick: Function1<*, *>, composer: k1.Composer, changed: Int) {
        val c = composer as k1.g0_2
        c.d0(1859335201)
        @Suppress("UNCHECKED_CAST")
        app.compose2.ConversationTicketList(1, onClick as Function1<Any?, Any?>, content.tickets).invoke(c, 0)
        c.t()?.d = ComposableLambda(changed, 20, content, listState, onClick)
    }
}
