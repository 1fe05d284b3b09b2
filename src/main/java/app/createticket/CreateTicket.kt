package app.createticket

import app.answers.TextAnswer
import app.attachments.AttachmentList
import app.attachments.UploadedItem
import app.errorstate.ErrorState
import app.messengerconfig.AppConfigHolder
import app.survey.QuestionState
import androidx.lifecycle.ViewModel
import io.intercom.android.sdk.metrics.MetricTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import io.intercom.android.sdk.blocks.lib.models.TicketTypeV2
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** What the create-ticket screen shows. */
sealed interface CreateTicketState

/** The ticket type is being loaded. */
object CreateTicketLoading : CreateTicketState

/** The form: the ticket type's name, its questions, whether it is being sent, and whether it can be sent. */
data class CreateTicketContent(
    val title: String,
    val questions: List<QuestionState>,
    val isSubmitting: Boolean,
    val enabled: Boolean,
) : CreateTicketState

/** Loading the ticket type failed. */
data class CreateTicketError(val errorState: ErrorState) : CreateTicketState

/** The effect sent once a ticket was created. */
object TicketCreated

/**
 * The ticket calls the server answers: each gives result.Success with the body, or the failure the call met
 * (result.UploadFailure: the server refused it; UploadTimeout: it never reached the server; UploadCancelled).
 */
interface TicketRepository {
    suspend fun fetchTicketType(ticketTypeId: Int, attributes: List<TicketAttributeRequest>): Any

    suspend fun createTicket(conversationId: String?, ticketTypeId: Int, attributes: List<TicketAttributeRequest>): Any

    suspend fun fetchTicketDetail(ticketId: String): Any

    /** The user's tickets, newest first. */
    suspend fun fetchTickets(): Any
}

/** The signed-in user's email as last read: refresh reads it again. */
class UserIdentity(private val source: () -> String?) {
    var email: String = ""
        private set

    fun refresh() {
        email = source() ?: ""
    }
}

/**
 * The create-ticket screen's model. load starts the loading of the ticket type with the given
 * answers (kind 20 of the app's task bodies); it is handed in by whoever builds the model.
 */
class CreateTicketViewModel(
    val ticketRepository: TicketRepository,
    val ticketTypeId: Int,
    val conversationId: String?,
    val userIdentity: UserIdentity,
    val appConfig: AppConfigHolder,
    val metricTracker: MetricTracker,
    private val load: (CreateTicketViewModel, List<TicketAttributeRequest>) -> Unit,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    val initialState: CreateTicketState = CreateTicketLoading
    val state = MutableStateFlow<CreateTicketState>(initialState)
    val effects = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /** The ticket type as last loaded; only its id is known before that. */
    var ticketType: TicketTypeV2 = TicketTypeV2(id = ticketTypeId)

    /** The form's title: the loaded ticket type's name, null before it is loaded. */
    val title: String?
        get() = (state.value as? CreateTicketContent)?.title

    fun fetchTicketType(attributes: List<TicketAttributeRequest>) {
        load(this, attributes)
    }

    /**
     * Hands each question's answer to action, with the question's id, in form order: a text answer's text, a file
     * question's files as uploaded.
     */
    fun forEachAnswer(action: (String, Any) -> Unit) {
        val content = state.value as? CreateTicketContent ?: return
        for (question in content.questions) {
            val answer = question.answer.value
            if (answer is TextAnswer && answer.text.isNotBlank()) {
                action(question.questionModel.id, answer.text)
            } else if (answer is AttachmentList) {
                action(question.questionModel.id, answer.items.mapNotNull { (it.status() as? UploadedItem)?.attachment })
            }
        }
    }
}
