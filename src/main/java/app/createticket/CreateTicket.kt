package app.createticket

import androidx.lifecycle.ViewModel
import app.messaging3.AppServices
import io.intercom.android.sdk.blocks.lib.models.TicketTypeV2
import io.intercom.android.sdk.metrics.MetricTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/** What the create-ticket screen shows. */
sealed interface CreateTicketState

/** The ticket type is being loaded. */
object CreateTicketLoading : CreateTicketState

/** The form: the ticket type's name, whether it is being sent, and whether it can be sent. */
data class CreateTicketContent(
    val title: String,
    val isSubmitting: Boolean,
    val enabled: Boolean,
) : CreateTicketState

/**
 * The create-ticket screen's model: the form is sent in its viewModelScope on dispatcher (kind 23 of the
 * switching invoker), and each sending is recorded on metricTracker with the form's title and ticket type.
 */
class CreateTicketViewModel(
    val conversationId: String?,
) : ViewModel() {
    val state = MutableStateFlow<CreateTicketState>(CreateTicketLoading)

    /** The ticket type the form was made from, set once it is loaded. */
    lateinit var ticketType: TicketTypeV2

    val metricTracker: MetricTracker = AppServices.get().metricTracker()

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The form's title (the ticket type's name) while the form is shown, else null. */
    val title: String?
        get() = (state.value as? CreateTicketContent)?.title
}
