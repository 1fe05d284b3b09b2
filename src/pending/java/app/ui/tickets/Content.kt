/*
 * Ticket screen state: title, questions, a progress flag and whether the action is enabled.
 */
package app.ui.tickets

import app.survey2.TicketContent

data class Content(
    val title: String,
    val questions: List<TicketContent>,
    val showCreatingTicketProgress: Boolean,
    val enableCta: Boolean,
) : UiState()
