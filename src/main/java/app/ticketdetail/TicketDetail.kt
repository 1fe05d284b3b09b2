package app.ticketdetail

import app.createticket.TicketRepository
import app.errorstate.ErrorState
import app.messengerconfig.AppConfigHolder
import io.intercom.android.sdk.models.Ticket
import kotlinx.coroutines.flow.MutableStateFlow

/** The card the ticket screen shows. */
enum class TicketDetailCard { SubmissionCard, TimelineCard }

/** What the ticket screen shows. */
sealed interface TicketDetailState

object TicketDetailLoading : TicketDetailState

/**
 * A loaded ticket: its title, status (and when it took it, epoch millis), the user who sees it and where the screen was
 * opened from.
 */
data class TicketDetailContent(
    val ticketId: String,
    val title: String,
    val status: String,
    val isRead: Boolean,
    val userName: String?,
    val source: String,
    val timestamp: Long,
) : TicketDetailState

data class TicketDetailError(val errorState: ErrorState) : TicketDetailState

/** Maps a fetched ticket to the screen's state. */
object TicketDetailMapper {
    fun toState(ticket: Ticket, appConfig: AppConfigHolder, user: String?, source: String): TicketDetailState =
        TicketDetailContent(ticket.id, ticket.title, ticket.currentStatus.title, ticket.isRead == true, user, source,
            ticket.currentStatus.createdDate * 1000)
}

/**
 * The ticket screen's model. load starts fetching a ticket's detail (kind 15 of the app's task
 * bodies); it is handed in by whoever builds the model.
 */
class TicketDetailViewModel(
    val ticketRepository: TicketRepository,
    var ticketId: String,
    val appConfig: AppConfigHolder,
    val source: String,
    private val userName: () -> String?,
    private val load: (TicketDetailViewModel, String) -> Unit,
) : androidx.lifecycle.ViewModel() {
    val state = MutableStateFlow<TicketDetailState>(TicketDetailLoading)
    val readTicketIds = LinkedHashSet<String>()
    var ticket: Ticket? = null
        private set

    fun fetchTicketDetail(ticketId: String) {
        load(this, ticketId)
    }

    fun updateTicket(ticket: Ticket) {
        this.ticket = ticket
    }

    /** Marks the ticket as read, once. */
    fun markAsRead(ticket: Ticket) {
        if (ticket.isRead != true) {
            readTicketIds.add(ticket.id)
        }
    }

    fun currentUser(): String? = userName()
}
