/*
 * Pairs the clicked attachment item with the id of its question.
 */
package app.answer

import app.attachments.AttachmentItem

data class AnswerClickData(
    val clickedItem: AttachmentItem,
    val questionId: String
)
