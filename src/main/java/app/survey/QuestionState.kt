package app.survey

/** A survey or ticket-form question with its answer and check result: the survey's TicketContent. */
typealias QuestionState = app.survey2.TicketContent
