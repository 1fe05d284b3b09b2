package io.intercom.android.sdk.tickets.create.data

/** One answered field sent with a ticket: the field's id and its value. */
data class TicketAttributeRequest(val id: String, val value: Any)
