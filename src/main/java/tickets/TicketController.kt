package tickets

import app.answer.AnswerClickData

/** What a ticket form does with an attachment its user tapped: upload it again, remove it, or open it. */
interface TicketController {
    fun retryUpload(clickData: AnswerClickData)

    fun removeAttachment(clickData: AnswerClickData)

    fun openAttachment(clickData: AnswerClickData)
}
