package app.tickets

import androidx.lifecycle.w0_2
import app.createticket.TicketRepository
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The tickets screen's view model: the user's tickets as the screen shows them, loaded from the ticket calls. */
class TicketsViewModel(
    private val repository: TicketRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : androidx.lifecycle.ViewModel() {
    val state = MutableStateFlow<TicketsScreenUiState>(TicketsScreenUiState.Initial)

    /** Loads the tickets again; a failed load shows the error. */
    fun load() {
        state.value = TicketsScreenUiState.Initial
        w0_2.h(this).launch(dispatcher) {
            val answer = repository.fetchTickets()
            state.value = if (answer is result.Success) {
                TicketsScreenUiState.Content((answer.body as List<*>).toList())
            } else {
                TicketsScreenUiState.Error(app.messaging3.AppServices.get().application.getString(ai.ixtalia.android.R.string.intercom_inbox_error_state_title))
            }
        }
    }
}
