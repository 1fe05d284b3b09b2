package app.actions

import app.createticket.CreateTicketViewModel
import app.ticketdetail.TicketDetailViewModel
import app.windowbackend.WindowBackend
import app.windowinfo.LayoutListener
import app.windowinfo.WindowInfoRepository
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest

/**
 * An action run later: 6 and 7 unregister a layout listener when its flow closes, 20 fetches a
 * ticket's detail again, 25 loads a ticket type again.
 */
@Suppress("UNCHECKED_CAST")
class DeferredAction(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6, 7 -> ((a as WindowInfoRepository).backend as WindowBackend).unregisterLayoutChangeCallback(b as LayoutListener)
            20 -> (a as TicketDetailViewModel).fetchTicketDetail(b as String)
            25 -> (a as CreateTicketViewModel).fetchTicketType(b as List<TicketAttributeRequest>)
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
