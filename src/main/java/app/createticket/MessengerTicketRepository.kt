/*
 * Sends the ticket calls to the messenger server as JSON POST bodies. Each repository method
 * builds its body with body, starting from the shared request parameters and adding the call's own
 * fields, then hands it to the matching TicketApi call and returns that call's Result as it is.
 */
package app.createticket

import app.messaging3.AppServices
import app.messaging3.ServiceComponents
import io.intercom.android.sdk.blocks.lib.models.TicketTypeV2
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The messenger's ticket endpoints. */
interface TicketApi {
    @POST("ticket_types/{ticketTypeId}")
    suspend fun fetchTicketType(@Path("ticketTypeId") ticketTypeId: Int, @Body options: RequestBody): Result<TicketTypeV2>

    @POST("tickets")
    suspend fun createTicket(@Body options: RequestBody): Result<Ticket>

    @POST("tickets/{ticketId}")
    suspend fun fetchTicket(@Path("ticketId") ticketId: String, @Body options: RequestBody): Result<Ticket>

    @POST("tickets/list")
    suspend fun fetchTickets(@Body options: RequestBody): Result<List<Ticket>>
}

/** The ticket calls through the messenger server; each body carries the base parameters and the call's own fields. */
class MessengerTicketRepository(private val api: TicketApi) : TicketRepository {
    /**
     * Each non-null field is put into the base parameter map, so a field whose key the base
     * parameters already hold replaces it; a null field is left out, so its key is absent, not
     * sent as null.
     */
    private fun body(vararg fields: Pair<String, Any?>): RequestBody {
        val params = AppServices.instance().requestParams.toMap()
        for ((key, value) in fields) {
            if (value != null) params[key] = value
        }
        return ServiceComponents.gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    /**
     * When two answers share an id, the later one wins: ids a, a with values 1, 2 give a to 2.
     */
    private fun attributes(list: List<TicketAttributeRequest>) = list.associate { it.id to it.value }

    override suspend fun fetchTicketType(ticketTypeId: Int, attributes: List<TicketAttributeRequest>): Any =
        api.fetchTicketType(ticketTypeId, body("attributes" to attributes(attributes)))

    /**
     * With a null conversationId the body has no conversation_id key.
     */
    override suspend fun createTicket(conversationId: String?, ticketTypeId: Int, attributes: List<TicketAttributeRequest>): Any =
        api.createTicket(body("conversation_id" to conversationId, "ticket_type_id" to ticketTypeId, "attributes" to attributes(attributes)))

    override suspend fun fetchTicketDetail(ticketId: String): Any = api.fetchTicket(ticketId, body())

    override suspend fun fetchTickets(): Any = api.fetchTickets(body())
}
