/*
 * List row showing a ticket status, keyed by its part.
 */
package app.chat.state

data class TicketStatusRow(
    val ticketEventStatus: String,
    val ticketStatusText: String,
    val createdAt: Long,
    val customStateLabel: String?,
    val customStatePrefix: String?,
    val partId: String
) : ListRow {
    /**
     * Example: partId "p1" gives the key "ticket_status_row_p1".
     */
    override val key: String
        get() = "ticket_status_row_$partId"
}
