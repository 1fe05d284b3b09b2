/*
 * Applies an attachment click to the ticket content, acting as a function over Content. The order
 * of the public constructor's arguments picks the action. Both actions find the question by the
 * clicked question id and give it a fresh AttachmentList. They then pass the holder a SwitchLambda
 * for that question id.
 */
package app.ui.tickets

import app.answer.AnswerClickData
import app.attachments.AttachmentItem
import app.attachments.AttachmentList
import app.attachments.Uploading
import app.intercom.report.SwitchLambda

class AnswerUpdate private constructor(
    private val phase: Int,
    private val clickData: AnswerClickData,
    private val holder: StateHolder,
) : (Content) -> Unit {
    // Removes the clicked attachment from its question.
    constructor(clickData: AnswerClickData, holder: StateHolder) : this(1, clickData, holder)

    // Marks the clicked attachment as uploading.
    constructor(holder: StateHolder, clickData: AnswerClickData) : this(0, clickData, holder)

    override operator fun invoke(c: Content) {
        val life = clickData.questionId
        if (phase == 0) {
            // first throws if no question has this id, and the cast below throws if the content is
            // not an AttachmentList.
            val question = c.questions.first { it.item.id == life }
            val attachmentList = question.content as AttachmentList
            val item = attachmentList.items.first { it == clickData.clickedItem }
            item.state.value = Uploading
            // The same items are wrapped in a new AttachmentList, so the question's content
            // reference changes even though only an item's state was altered.
            question.content = AttachmentList(attachmentList.items)
            holder.update(SwitchLambda(6, life, holder))
        } else {
            val question = c.questions.first { it.item.id == life }
            val attachmentList = question.content as AttachmentList
            // List minus drops only the first element equal to the clicked item.
            val remaining = attachmentList.items - clickData.clickedItem
            question.content = AttachmentList(remaining as ArrayList<AttachmentItem>)
            holder.update(SwitchLambda(6, life, holder))
        }
    }
}
