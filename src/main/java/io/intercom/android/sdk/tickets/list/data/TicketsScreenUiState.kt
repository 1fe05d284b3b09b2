package io.intercom.android.sdk.tickets.list.data

/** The tickets screen's state: loading, the tickets to show (Content) or an error. */
sealed class TicketsScreenUiState {
    object Initial : TicketsScreenUiState()

    class Content(@JvmField val tickets: List<Any?>) : TicketsScreenUiState()

    class Error(@JvmField val message: String?) : TicketsScreenUiState()
}
