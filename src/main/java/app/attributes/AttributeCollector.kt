package app.attributes

import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest

/** Kind 1: adds each (field id, answer) it is handed to the ticket's attribute list. */
class AttributeCollector(private val kind: Int, private val attributes: MutableList<TicketAttributeRequest>) : (String, Any) -> Unit {
    override fun invoke(id: String, value: Any) {
        attributes.add(TicketAttributeRequest(id, value))
    }
}
