package app.ui.tickets

/** Holds the tickets list a screen shows; F replaces it. */
class TicketListHolder {
    var tickets: List<*> = emptyList<Any?>()
        private set

    fun F(tickets: List<*>) {
        this.tickets = tickets
    }
}
