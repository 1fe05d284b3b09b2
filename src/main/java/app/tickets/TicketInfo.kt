package app.tickets

import androidx.compose.ui.graphics.Color
import io.intercom.android.sdk.models.Ticket

/** The colour a ticket card's icon is tinted from. */
class TicketAccent(val primary: Color)

/**
 * What a ticket card shows: the ticket's title, its current status under it, and whether it is emphasized (unread
 * tickets are: their title is bold).
 */
class TicketInfo(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val emphasized: Boolean,
    @JvmField val accent: TicketAccent,
) {
    companion object {
        /** The card of a conversation's ticket (none gives the empty ticket's card), in the theme's primary colour. */
        @JvmStatic
        fun of(ticket: Ticket?): TicketInfo {
            val shown = ticket ?: Ticket.NULL
            val primary = Color(app.intercom.theme.ThemeState.colors().primary)
            return TicketInfo(shown.title, shown.currentStatus.title, shown.isRead == false, TicketAccent(primary))
        }
    }
}
