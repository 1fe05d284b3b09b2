package ticket.ui

/** An attribute of a ticket, as an attribute row shows it. Its callers only hand it on to that row. */
open class TicketAttribute
