package tickets

/** A ticket's state as its header shows it: the ticket's title and the title of its current status. */
data class TicketState(@JvmField val title: String, @JvmField val statusTitle: String)
